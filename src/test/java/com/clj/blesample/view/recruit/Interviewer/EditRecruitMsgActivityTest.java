/*
 * Opens the job form from the recruitment centre, and setUp fills every field except the title.
 * The test first shows that the form refuses to submit, then adds the title and education and
 * posts the job. The form activity is shared by setUp, the test and the fill and text helpers. The
 * test's steps run in a fixed order: the refused submit, the education picker round trip, then the
 * confirmed submit. The request body of that last submit is read back from standIn.
 */
package com.clj.blesample.view.recruit.Interviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.recruit.RecruitCenterNewActivity;
import com.clj.blesample.view.recruit.RecruitTestServer;
import com.clj.blesample.view.selectCondition.SelectEduLevelActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** An HR posts a job (recruitment centre's add button): an empty title posts nothing; the form, its city and education pickers, the confirmation and the success page. */
@RunWith(RobolectricTestRunner.class)
public class EditRecruitMsgActivityTest {

    private StandInSupport standIn;
    /**
     * Set in setUp to the activity that the centre's add button starts; fill and text both look up
     * views on it.
     */
    private EditRecruitMsgActivity form;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        ContentTestSupport.login(RuntimeEnvironment.getApplication());
        RecruitCenterNewActivity center = RecruitTestServer.center(standIn);
        // The add button's click queues the form's launch, and standIn.next turns that launch into
        // the running EditRecruitMsgActivity.
        center.findViewById(R.id.iv_job_add).performClick();
        form = standIn.next(center, EditRecruitMsgActivity.class);
        shadowOf(form).clearNextStartedActivities(); // the centre's and the form's location permission requests, left unanswered
        fill(R.id.edt_sum, "2-5人");
        fill(R.id.edt_exp, "1-3年");
        // The location field opens the city picker, which pickCity answers with 长沙.
        form.findViewById(R.id.edt_local).performClick();
        ContentTestSupport.pickCity("长沙");
        fill(R.id.edt_pay_1, "6000");
        fill(R.id.edt_content, "会操作喷枪");
        fill(R.id.edt_production_line_sum, "3");
        fill(R.id.edt_sample_line_sum, "1");
        fill(R.id.edt_output_sum, "5000吨");
        fill(R.id.edt_product, "粉末涂料");
        fill(R.id.edt_contact_name, "王经理");
        fill(R.id.edt_contact_phone, "13800000009");
        form.findViewById(R.id.checkBox).performClick();
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void postsAJob() throws Exception {
        // no title yet: its message, nothing posted
        form.findViewById(R.id.bt_summit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请先完善所有必要信息", ShadowToast.getTextOfLatestToast());
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(confirm.isShowing()); // the city picker's, closed: no confirmation
        // setUp cleared the queue of started activities, so an empty queue here means the refused
        // submit started nothing.
        assertNull(shadowOf(form).getNextStartedActivity());

        fill(R.id.edt_name, "喷涂工");
        form.findViewById(R.id.rl_education).performClick();
        // The picker is started by hand from the intent the form sent. Its result is handed back
        // through receiveResult with that same intent, so the form treats it as the answer to its
        // own request.
        Intent pick = StandInSupport.started(form, SelectEduLevelActivity.class);
        Activity picker = standIn.start(SelectEduLevelActivity.class, pick);
        // The third row (index 2) is the education level that the form then shows as 高中/中专.
        RecruitTestServer.row((RecyclerView) picker.findViewById(R.id.recycler_view), 2).performClick();
        shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("高中/中专", text(R.id.edt_education));

        form.findViewById(R.id.bt_summit).performClick();
        ShadowLooper.idleMainLooper();
        // With the title set, the submit opens a confirmation dialog; its positive button sends
        // the post and opens the success page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandInSupport.started(form, SendRecruitSuccessActivity.class);
        // The saved request's city is province and city together, 湖南 长沙, although only 长沙 was
        // picked.
        assertEquals("湖南 长沙", new JSONObject(standIn.answer("http://203.0.113.10:9512/api/my/recruitment/saveRecruitment").getReqJson()).getString("city"));
    }

    /**
     * Sets the text directly instead of typing it; the id must name a TextView, EditText included,
     * or the cast fails.
     */
    private void fill(int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }
}
