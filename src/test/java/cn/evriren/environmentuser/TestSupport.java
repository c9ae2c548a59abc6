package cn.evriren.environmentuser;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import cn.evriren.environmentuser.ui.mine.LoginActivity;
import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The tests' one helper: starts the stand-in server at the address of the app's base_url setting,
 * runs the main looper until replies have arrived, and logs in through the login screen.
 */
public final class TestSupport {
    private static StandInServer server;

    /** A fresh stand-in, seeded from stubs/data.json. */
    public static void startServer() throws Exception {
        startServer("stubs/data.json");
    }

    /** A fresh stand-in, seeded from dataFile. */
    public static void startServer(String dataFile) throws Exception {
        if (server != null) {
            server.stop();
        }
        Context app = RuntimeEnvironment.getApplication();
        server = StandInServer.start(Uri.parse(app.getString(R.string.base_url)).getPort(), dataFile);
    }

    /** Runs the main looper until done holds; replies come back from a background thread. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the list dialog that a reply opens. */
    public static AlertDialog waitForListDialog() {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A picture file named name. */
    public static File photo(String name) throws IOException {
        File file = new File(Files.createTempDirectory("photo").toFile(), name);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    /** Taps the add cell of the form's picture grid and answers the picker with files, as the picker returns its whole selection. */
    public static void pickPhotos(Activity form, File... files) throws InterruptedException {
        // the picker ignores an open within 800 ms of the last one
        Thread.sleep(800);
        RecyclerView grid = form.findViewById(R.id.rv_images);
        int add = grid.getAdapter().getItemCount() - 1;
        grid.scrollToPosition(add);
        waitFor(() -> grid.findViewHolderForAdapterPosition(add) != null);
        grid.findViewHolderForAdapterPosition(add).itemView.performClick();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (File file : files) {
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            picked.add(media);
        }
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        waitFor(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** Logs in on the login screen as the program does: role pick, agreement, login. */
    public static LoginActivity login(String account, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.et_account, account);
        type(activity, R.id.et_pwd, password);
        click(activity, R.id.tv_pos_type);
        shadowOf(waitForListDialog()).clickOnItem(0);
        click(activity, R.id.cb);
        click(activity, R.id.tv_login);
        return activity;
    }
}
