/*
 * Robolectric tests for the login screen, each run against the server that setUp starts. The tests
 * launch from the launcher intent, type into the account and password fields, pick a role from a
 * list dialog and tap login. They check the result in views, in the latest toast or in the
 * activity a screen started next. A successful login is remembered, so a LoginActivity built later
 * in the same test finishes at once and forwards to MainActivity.
 */
package cn.evriren.environmentuser;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.app.Activity;

import cn.evriren.environmentuser.ui.MainActivity;
import cn.evriren.environmentuser.ui.mine.LoginActivity;

import static cn.evriren.environmentuser.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        // Every test here sends requests, so the server must be running before any activity is
        // built. The assertions expect it to know cfdw01 with password 123456 and to refuse other
        // accounts and passwords.
        startServer();
    }

    @Test
    public void launcherOpensLoginScreenAndAsksForTheAccount() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher is read from the manifest rather than named in the test, so the instanceof
        // check fails if the launcher entry stops pointing at LoginActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(activity instanceof LoginActivity);
        assertNotNull(activity.findViewById(R.id.et_pwd));
        assertNotNull(activity.findViewById(R.id.tv_pos_type));
        // With nothing typed, login stops at the first check, the empty account, before any
        // request goes out.
        click(activity, R.id.tv_login);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickingARoleShowsTheAccountAndItsDatabases() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.et_account, "cfdw01");
        type(activity, R.id.et_pwd, "123456");
        click(activity, R.id.tv_pos_type);
        // The role list is filled from a server answer, so the test waits for the dialog. The same
        // answer also fills the name and phone labels checked next.
        AlertDialog dialog = waitForListDialog();
        assertEquals("姓名:王明", text(activity, R.id.tv_name));
        assertEquals("手机全号:13800000001", text(activity, R.id.tv_phone));
        // cfdw01 has two databases. Picking index 1 copies that item's text into the role field.
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        assertEquals("杭州清江环保", dialog.getListView().getAdapter().getItem(1));
        shadowOf(dialog).clickOnItem(1);
        assertEquals("杭州清江环保", text(activity, R.id.tv_pos_type));
    }

    @Test
    public void unknownAccountGetsTheServersAnswer() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.et_account, "nobody");
        type(activity, R.id.et_pwd, "123456");
        click(activity, R.id.tv_pos_type);
        // The test only waits for some toast to arrive and does not fix its text. The name label
        // stays empty because no account data came back.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("", text(activity, R.id.tv_name));
    }

    @Test
    public void loginOpensMainAndTheNextStartSkipsTheLoginScreen() {
        LoginActivity activity = login("cfdw01", "123456");
        // The login screen finishes only after the server accepts, and only then is MainActivity
        // the next started activity.
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A fresh login screen finishes during setup and starts MainActivity itself, because the
        // saved login from the step above is still stored.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(next.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordStaysWithTheServersAnswer() {
        LoginActivity activity = login("cfdw01", "wrong");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // On refusal the screen stays open, starts nothing, and shows the server's message about
        // the password.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("密码"));
    }

    @Test
    public void checksBeforeSendingStopWithTheirMessage() {
        // The checks run in the order account, password, agreement box, role. Each click fills one
        // more gap, so the next message appears, and none of these steps reaches the server.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.et_account, "cfdw01");
        click(activity, R.id.tv_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_pwd, "123456");
        click(activity, R.id.tv_login);
        assertEquals("请先勾选协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) activity.findViewById(R.id.cb)).setChecked(true);
        click(activity, R.id.tv_login);
        assertEquals("请先选择角色", ShadowToast.getTextOfLatestToast());
    }
}
