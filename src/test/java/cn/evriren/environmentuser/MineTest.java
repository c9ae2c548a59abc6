/*
 * Robolectric tests for the mine tab and the account screens reached from it and from the login
 * screen. They cover logout, account details, password reset and recovery, phone binding, code
 * login, the environment card, the version pages, the agreement pages and the agreement popup.
 * setUp copies everything written to System.out into a buffer while still printing it, because
 * verification codes are read from that output. Screens are chained by building each named
 * activity from the intent the previous screen started, and the class is checked along the way.
 * Many checks wait for the latest toast, since the server's answers arrive after the click
 * returns.
 */
package cn.evriren.environmentuser;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.Scanner;

import cn.evriren.environmentuser.common.AccountManger;
import cn.evriren.environmentuser.ui.MainActivity;
import cn.evriren.environmentuser.ui.home.activity.*;
import cn.evriren.environmentuser.ui.mine.LoginActivity;
import cn.evriren.environmentuser.ui.mine.MineFragment;
import cn.evriren.environmentuser.ui.mine.VerifyCodeLoginActivity;
import cn.evriren.environmentuser.ui.mine.ui.*;

import static cn.evriren.environmentuser.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * The original stream is kept here so the copy still reaches the console after System.setOut
     * replaces it.
     */
    private static final PrintStream OUT = System.out;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void setUp() throws Exception {
        // Each byte goes to both the log buffer and the console, and autoflush is turned on.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                log.write(b);
                OUT.write(b);
            }
        }, true));
        startServer();
    }

    /** The SMS code the stand-in logged for mobi. */
    private String code(String mobi) {
        // indexOf finds the first occurrence of the marker, and the six characters after it are
        // taken. A later code for the same number in the same test is therefore never returned.
        String key = "SMS to " + mobi + ": verification code ";
        waitFor(() -> log.toString().contains(key));
        String out = log.toString();
        return out.substring(out.indexOf(key) + key.length()).substring(0, 6);
    }

    /** Logs in and drops the start of main from the started activities. */
    private static void loggedIn() {
        LoginActivity login = login("cfdw01", "123456");
        waitFor(login::isFinishing);
        // The queue of started activities is shared, so without this the login's own start of
        // MainActivity would be the first intent that opened() sees.
        shadowOf(login).clearNextStartedActivities();
    }

    private static Intent opened(Activity from, Class<?> type) {
        // If nothing was started, intent is null and the next line throws instead of failing with
        // an assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, opened(from, type)).setup().get();
    }

    /** A click on a popup or dialog view; idles so ButterKnife takes the next click. */
    private static void tap(View view) {
        view.performClick();
        waitFor(() -> true);
    }

    private static void toastIs(String text) {
        // The test polls for the exact text rather than checking once, because answers land after
        // the click returns.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mainOpensTheModulesAndTheMineEntries() {
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout home = main.findViewById(R.id.ll_home);
        Class<?>[] pages = {HomeStockActivity1.class, ChangePlanActivity.class, SuggestActivity.class,
                ExceptionActivity.class, FeedbackActivity.class};
        // Home entries are the children of ll_home in the order of pages, and each click must
        // start the matching screen.
        for (int i = 0; i < pages.length; i++) {
            home.getChildAt(i).performClick();
            opened(main, pages[i]);
        }
        ((LinearLayout) main.findViewById(R.id.ll_tab)).getChildAt(2).performClick();
        // Tab 2 hides the home block and puts MineFragment into fl_content.
        assertEquals(View.GONE, home.getVisibility());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof MineFragment);
        int[] entries = {R.id.ll_acount, R.id.ll_environment, R.id.ll_about, R.id.ll_check_update};
        Class<?>[] screens = {AccountActivity.class, EnvironmentProtectionActivity.class, AboutUsActivity.class, CheckUpdateActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            opened(main, screens[i]);
        }
    }

    @Test
    public void logoutOnlyOnTheRightButtonAndTheLoginScreenStays() {
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((LinearLayout) main.findViewById(R.id.ll_tab)).getChildAt(2).performClick();
        click(main, R.id.btn_logout);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancel closes the dialog, keeps the stored user and starts nothing.
        tap(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertNotNull(AccountManger.getInstance(main).getUserInfo());
        assertNull(shadowOf(main).getNextStartedActivity());
        click(main, R.id.btn_logout);
        // Confirming clears the stored user. The login screen it opens then stays open, because no
        // saved user remains to forward.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertNull(AccountManger.getInstance(main).getUserInfo());
        assertFalse(next(main, LoginActivity.class).isFinishing());
    }

    @Test
    public void accountShowsTheUserAndChangesPasswordAndPhone() {
        loggedIn();
        ActivityController<AccountActivity> controller = Robolectric.buildActivity(AccountActivity.class).setup();
        AccountActivity account = controller.get();
        assertEquals("姓名：王明", text(account, R.id.tv_name));
        assertEquals("单位：绍兴丰登环保", text(account, R.id.tv_db));
        click(account, R.id.tv_reset_pwd);
        ResetPasswordActivity reset = next(account, ResetPasswordActivity.class);
        type(reset, R.id.et_old_pwd, "wrong");
        type(reset, R.id.et_pwd, "abcdef");
        type(reset, R.id.et_pwd_again, "abcdef");
        // The server refuses the wrong old password, and nothing is started.
        click(reset, R.id.tv_submit);
        toastIs("原密码错误");
        assertNull(shadowOf(reset).getNextStartedActivity());
        type(reset, R.id.et_old_pwd, "123456");
        click(reset, R.id.tv_submit);
        // After the change succeeds the user is sent back to login. The account screen built
        // earlier is still used for the steps that follow.
        toastIs("提交成功，请重新登录");
        assertFalse(next(reset, LoginActivity.class).isFinishing());
        click(account, R.id.tv_bind_phone);
        BindPhoneActivity bind = next(account, BindPhoneActivity.class);
        type(bind, R.id.et_phone, "13800000002");
        // A code is refused for a number that is already bound.
        click(bind, R.id.tv_get_code);
        toastIs("该手机号已被绑定");
        type(bind, R.id.et_phone, "13900000009");
        click(bind, R.id.tv_get_code);
        // The code sent to the new number is read from the captured console output.
        type(bind, R.id.et_code, code("13900000009"));
        click(bind, R.id.tv_submit);
        waitFor(bind::isFinishing);
        // The phone label is checked after a pause and resume cycle of the account screen.
        controller.pause().resume();
        assertEquals("手机号：13900000009", text(account, R.id.tv_phone));
        click(account, R.id.tv_find_pwd);
        // Find-password opened from the account screen shows the newly bound phone.
        assertEquals("13900000009", text(next(account, FindPwdActivity.class), R.id.tv_phone));
    }

    @Test
    public void findPasswordChecksInOrderAndSetsTheNewPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_find);
        FindPwdActivity find = next(login, FindPwdActivity.class);
        String[][] steps = {{"", "请输入手机号"}, {"123", "请输入正确格式的手机号"}, {"13800000001", "请填写验证码"},
                {"1", "请输入密码"}, {"abc", "输入密码要求大于6位,请重新输入!"}, {"abcdef", "请输入确认密码"},
                {"abcdeg", "两次输入的密码不一致，请重新输入"}};
        int[] fields = {R.id.et_phone, R.id.et_phone, R.id.et_code, R.id.et_pwd, R.id.et_pwd, R.id.et_pwd_again};
        // Each step types its value into the field of the previous step and then submits. For
        // example, at i equal to 2, 13800000001 goes into et_phone and the next gap, the missing
        // code, is reported. The empty value of step 0 is never typed.
        for (int i = 0; i < steps.length; i++) {
            if (i > 0) {
                type(find, fields[i - 1], steps[i][0]);
            }
            click(find, R.id.tv_submit);
            assertEquals(steps[i][1], ShadowToast.getTextOfLatestToast());
        }
        type(find, R.id.et_pwd_again, "abcdef");
        click(find, R.id.tv_submit);
        // All local checks pass, but no code was requested, so the server rejects the submit.
        toastIs("验证码错误");
        assertNull(shadowOf(find).getNextStartedActivity());
        click(find, R.id.tv_get_code);
        type(find, R.id.et_code, code("13800000001"));
        click(find, R.id.tv_submit);
        toastIs("提交成功，请重新登录");
        next(find, LoginActivity.class);
        // After the reset the old password fails and the new one logs in.
        login("cfdw01", "123456");
        toastIs("账号或密码错误");
        waitFor(login("cfdw01", "abcdef")::isFinishing);
    }

    @Test
    public void codeLoginChecksTheCodeAndOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login_by_code);
        VerifyCodeLoginActivity byCode = next(login, VerifyCodeLoginActivity.class);
        type(byCode, R.id.et_phone, "13800009999");
        click(byCode, R.id.tv_get_code);
        toastIs("该手机号未注册");
        type(byCode, R.id.et_phone, "13800000001");
        click(byCode, R.id.tv_get_code);
        toastIs("验证码发送成功！");
        String code = code("13800000001");
        // This picks a six-digit value that always differs from the real code.
        String wrong = code.equals("000000") ? "000001" : "000000";
        type(byCode, R.id.et_code, wrong);
        click(byCode, R.id.tv_login);
        toastIs("验证码错误");
        assertNull(shadowOf(byCode).getNextStartedActivity());
        type(byCode, R.id.et_code, code);
        click(byCode, R.id.tv_login);
        waitFor(byCode::isFinishing);
        opened(byCode, MainActivity.class);
        // The user stored after a code login carries the same landline that the environment card
        // dials.
        assertEquals("0575-88000001", AccountManger.getInstance(byCode).getUserInfo().phone);
        // The captured output must never contain login_password= followed by the wrong code.
        assertFalse(log.toString().contains("login_password=" + wrong));
    }

    @Test
    public void environmentCardShowsHousekeeperAndCompany() {
        loggedIn();
        EnvironmentProtectionActivity card = Robolectric.buildActivity(EnvironmentProtectionActivity.class).setup().get();
        assertEquals("王明", text(card, R.id.tv_name));
        assertEquals("绍兴丰登环保科技有限公司", text(card, R.id.tv_company));
        assertEquals("service@fdhb.example.com", text(card, R.id.tv_email));
        click(card, R.id.tv_phone);
        Intent dial = shadowOf(card).getNextStartedActivity();
        // Tapping the phone opens the dialer with a tel: URI rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0575-88000001", dial.getDataString());
        click(card, R.id.tv_agreement);
        next(card, AgreementActivity.class);
    }

    @Test
    public void aboutAndCheckUpdateShowTheVersions() {
        loggedIn();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("当前版本：1.0.0", text(about, R.id.tv_version));
        CheckUpdateActivity update = Robolectric.buildActivity(CheckUpdateActivity.class).setup().get();
        // The update link appears only after the server reports a newer version, so the labels are
        // checked after that.
        waitFor(() -> update.findViewById(R.id.tv_update).getVisibility() == View.VISIBLE);
        assertEquals("当前版本：1.0.0\n最新版本：1.1.0", text(update, R.id.tv_version));
        assertEquals(View.GONE, update.findViewById(R.id.tv_newest_version).getVisibility());
    }

    @Test
    public void agreementAndPrivacyShowTheServersPages() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        int[] links = {R.id.tv_user, R.id.tv_privacy};
        String[] titles = {"用户协议", "隐私政策"};
        for (int i = 0; i < 2; i++) {
            click(login, links[i]);
            AgreementActivity page = next(login, AgreementActivity.class);
            String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
            // The page the WebView loaded is fetched again with URL.openStream. The \A delimiter
            // reads the whole stream as one token, which must contain the title.
            assertTrue(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next().contains(titles[i]));
        }
    }

    @Test
    public void loginPopupShowsWhileTheBoxIsUnticked() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account, "cfdw01");
        type(login, R.id.et_pwd, "123456");
        CheckBox cb = login.findViewById(R.id.cb);
        // The loop runs once per popup button. Cancel leaves the box unticked, so the next login
        // click shows the popup again; agree ticks the box.
        for (int button : new int[]{R.id.tv_cancel, R.id.tv_agree}) {
            click(login, R.id.tv_login);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            // The popup content is laid out 300 pixels wide.
            assertEquals(300, popup.getContentView().getWidth());
            tap(popup.getContentView().findViewById(R.id.tv_privacy));
            // The privacy link inside the popup opens AgreementActivity with privacy set to true,
            // while the popup stays open.
            assertTrue(opened(login, AgreementActivity.class).getBooleanExtra("privacy", false));
            tap(popup.getContentView().findViewById(button));
            assertFalse(popup.isShowing());
            assertEquals(button == R.id.tv_agree, cb.isChecked());
        }
    }
}
