/*
 * Binds candidate records into talent-library rows. convert only reads display fields
 * (personInfoStr, educationInfoStr, tags, job-status text and background) that formatDataList
 * computes on each DTO in place. So a list must go through formatDataList before it is shown, or
 * those fields keep whatever the DTO held. The UI type is fixed at construction and decides only
 * whether rows offer a delete button.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.CircleImageView;
import com.clj.blesample.utils.FilterMenuDataUtils;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.utils.ListUtils;
import com.clj.blesample.utils.StringFormatUtils;
import com.clj.blesample.utils.TagUIUtil;
import com.clj.blesample.view.bean.TalentLibRecordListDTO;
import com.clj.blesample.view.component.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TalentLibraryAdapter extends BaseQuickAdapter<TalentLibRecordListDTO, BaseViewHolder> {
    private Context context;
    /**
     * Chosen once in the constructor; of its values, only MY_COLLECT changes how rows are bound.
     */
    private TalentUIType talentUIType;

    public TalentLibraryAdapter(Context context, TalentUIType talentUIType) {
        super(R.layout.item_talent_library, new ArrayList<>());
        this.context = context;
        this.talentUIType = talentUIType;
    }

    @Override
    protected void convert(BaseViewHolder helper, TalentLibRecordListDTO item) {
        // 删除当前数据参数
        ImageView imgDel = helper.getView(R.id.img_del);
        // Only the my-collection screen shows the delete icon and reports its taps as child
        // clicks; every other type hides it.
        if (talentUIType == TalentUIType.MY_COLLECT) {
            imgDel.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.img_del);
        } else {
            imgDel.setVisibility(View.GONE);
        }
        // 人员头像
        GlideUtils.loadImageUrl((CircleImageView) helper.getView(R.id.iv_icon), item.headUrl);
        // 姓名
        helper.setText(R.id.tv_name, item.userName);
        // 求职状态
        TextView tvJobStatus = helper.getView(R.id.tv_job_status);
        tvJobStatus.setVisibility(View.VISIBLE);
        tvJobStatus.setText(item.jobStatusStr);
        // The status background resource id comes from formatDataList; an unformatted DTO passes
        // its default value here.
        tvJobStatus.setBackgroundResource(item.jobStatusResId);
        // 是否查看过
        helper.setVisible(R.id.tv_has_look, item.haveSeen());
        // 个人信息文本
        helper.setText(R.id.tv_person_info, item.personInfoStr);
        // 学历文本
        helper.setText(R.id.tv_education_info, item.educationInfoStr);
        // 评语
        helper.setText(R.id.tv_desc, item.des);
        // 标签
        FlowLayout flexJobTag = helper.getView(R.id.flex_job_tag);
        // Tags are the three-entry list built in formatDataList: job name, salary and job city.
        TagUIUtil.setTalentLibraryListTag(context, flexJobTag, item.tags);
    }

    /**
     * 格式化数据列表
     *
     * @param list 数据列表
     */
    public void formatDataList(List<TalentLibRecordListDTO> list) {
        // Delegates with the VIP flag set to true.
        formatDataList(list, true);
    }

    /**
     * 格式化数据列表
     *
     * @param list 数据列表
     */
    public void formatDataList(List<TalentLibRecordListDTO> list, boolean isTalentVip) {
        if (ListUtils.isList(list)) {
            // Mutates each record in place, so the same list objects can be passed to the adapter
            // afterwards.
            for (TalentLibRecordListDTO libRecordListDTO : list) {
                // Joins experience, age and work city, in that order, into one line via
                // getJobDesc; the school line does the same with school then education.
                libRecordListDTO.personInfoStr = StringFormatUtils.getJobDesc(Arrays.asList(libRecordListDTO.experience, libRecordListDTO.age, libRecordListDTO.workCity));
                libRecordListDTO.educationInfoStr = StringFormatUtils.getJobDesc(Arrays.asList(libRecordListDTO.school, libRecordListDTO.education));
                // Arrays.asList gives a fixed-size list, so adding or removing tags later throws
                // UnsupportedOperationException.
                libRecordListDTO.tags = Arrays.asList(libRecordListDTO.jobName, libRecordListDTO.salary, libRecordListDTO.jobCity);
                // Both status lookups need the adapter's context to resolve resources.
                libRecordListDTO.jobStatusResId = FilterMenuDataUtils.getJobStatusBgResId(context, libRecordListDTO.jobStatus);
                libRecordListDTO.jobStatusStr = FilterMenuDataUtils.getJobStatusString(context, libRecordListDTO.jobStatus);
            }
        }
    }

    /**
     * Marks which screen hosts the list; the adapter tests only for MY_COLLECT.
     */
    public enum TalentUIType {
        // 人才库
        TALENT_LIBRARY,
        // 我的收藏
        MY_COLLECT,
        // 谁看过我
        WHO_SEE_ME
    }
}
