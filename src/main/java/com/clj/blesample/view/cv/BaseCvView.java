/*
 * Resume view with a header (name, info line, description) and three lists built by one helper:
 * job expectations, work experience and education. setData flattens each DTO into a CvExpListBean
 * made of an id, a title and two joined text lines, then replaces each adapter's data. setEditable
 * tells the adapters and also gates item clicks. When editing is on, a click opens the editor for
 * that list, passing the item id for work and education, or the job expectation object itself for
 * the first list.
 */
package com.clj.blesample.view.cv;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.view.adapter.CvExpListAdapter;
import com.clj.blesample.view.bean.CvExpListBean;
import com.clj.blesample.view.bean.EducationListDTO;
import com.clj.blesample.view.bean.JobExpectationListDTO;
import com.clj.blesample.view.bean.TalentDetailBean;
import com.clj.blesample.view.bean.UserInfoDTO;
import com.clj.blesample.view.bean.WorkExperienceListDTO;
import com.clj.blesample.view.cv.edit.EditEduInfoActivity;
import com.clj.blesample.view.cv.edit.EditJobExpectActivity;
import com.clj.blesample.view.cv.edit.EditWorkExpInfoActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 简历：个人信息、个人优势、求职意向、工作经历、教育经历；可编辑时点一条经历打开它的编辑页
 */
public class BaseCvView extends LinearLayout {
    private TextView mTvName;
    private TextView mTvInfo;
    private TextView mTvDes;
    private CvExpListAdapter mJobExpectAdapter;
    private CvExpListAdapter mWorkExpAdapter;
    private CvExpListAdapter mEduAdapter;
    /**
     * Kept from the last setData so that a click on a job expectation row can hand the full DTO to
     * its editor, by the same position.
     */
    private List<JobExpectationListDTO> mJobExpects;
    /**
     * False until setEditable(true); while false, row clicks do nothing.
     */
    private boolean mEditable;

    public BaseCvView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_base_cv, this);
        mTvName = findViewById(R.id.tv_cv_name);
        mTvInfo = findViewById(R.id.tv_cv_info);
        mTvDes = findViewById(R.id.tv_cv_des);
        mJobExpectAdapter = initList(R.id.rv_cv_job_expect);
        mWorkExpAdapter = initList(R.id.rv_cv_work_exp);
        mEduAdapter = initList(R.id.rv_cv_edu);
    }

    /**
     * Sets up one list and returns its adapter. The list's view id is captured so the click
     * listener can tell which list was tapped.
     */
    private CvExpListAdapter initList(final int id) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CvExpListAdapter adapter = new CvExpListAdapter(getContext(), R.layout.item_cv_exp_list, new ArrayList<CvExpListBean>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mEditable) {
                    edit(id, ((CvExpListBean) adapter.getItem(position)).getId(), position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * Routes by list id. Any id other than work or education is treated as the job expectation
     * list, and position indexes mJobExpects; this matches the adapter order because setData
     * builds both from the same list.
     */
    private void edit(int listId, String itemId, int position) {
        if (listId == R.id.rv_cv_work_exp) {
            EditWorkExpInfoActivity.startAct(getContext(), itemId, true);
        } else if (listId == R.id.rv_cv_edu) {
            EditEduInfoActivity.startAct(getContext(), itemId, true);
        } else {
            EditJobExpectActivity.startAct(getContext(), mJobExpects.get(position));
        }
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
        mJobExpectAdapter.setEditAble(editable);
        mWorkExpAdapter.setEditAble(editable);
        mEduAdapter.setEditAble(editable);
    }

    public void setData(TalentDetailBean bean) {
        // The header fields are left unchanged when userInfo is null.
        UserInfoDTO user = bean.userInfo;
        if (user != null) {
            mTvName.setText(user.userName);
            // Example: sex "M", an empty age and education "BA" give "M | BA", since join skips
            // empty parts.
            mTvInfo.setText(join(" | ", user.sex, user.age, user.education, user.experience, user.jobStatus));
        }
        mTvDes.setText(bean.des);
        List<CvExpListBean> jobs = new ArrayList<>();
        mJobExpects = bean.jobExpectationList;
        // A null list yields an empty adapter rather than keeping the old rows.
        if (bean.jobExpectationList != null) {
            for (JobExpectationListDTO dto : bean.jobExpectationList) {
                jobs.add(new CvExpListBean(dto.id, dto.jobName, dto.salary, join(" ", dto.jobCity, dto.industry)));
            }
        }
        mJobExpectAdapter.setNewData(jobs);
        List<CvExpListBean> works = new ArrayList<>();
        if (bean.workExperienceList != null) {
            for (WorkExperienceListDTO dto : bean.workExperienceList) {
                // Work rows use the company as the title, "start-end" as the period, and the job
                // name and achievement on separate lines.
                works.add(new CvExpListBean(dto.id, dto.companyName, join("-", dto.startTime, dto.endTime), join("\n", dto.jobName, dto.achievement)));
            }
        }
        mWorkExpAdapter.setNewData(works);
        List<CvExpListBean> edus = new ArrayList<>();
        if (bean.educationList != null) {
            for (EducationListDTO dto : bean.educationList) {
                edus.add(new CvExpListBean(dto.id, dto.schoolName, join("-", dto.startTime, dto.endTime), join(" ", dto.education, dto.major)));
            }
        }
        mEduAdapter.setNewData(edus);
    }

    /** 跳过空项连接 */
    private static String join(String separator, String... parts) {
        List<String> list = new ArrayList<>();
        for (String part : Arrays.asList(parts)) {
            if (!TextUtils.isEmpty(part)) {
                list.add(part);
            }
        }
        return TextUtils.join(separator, list);
    }
}
