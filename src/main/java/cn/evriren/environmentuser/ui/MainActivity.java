package cn.evriren.environmentuser.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.BaseActivity;
import cn.evriren.environmentuser.ui.home.activity.ChangePlanActivity;
import cn.evriren.environmentuser.ui.home.activity.ExceptionActivity;
import cn.evriren.environmentuser.ui.home.activity.FeedbackActivity;
import cn.evriren.environmentuser.ui.home.activity.HomeStockActivity1;
import cn.evriren.environmentuser.ui.home.activity.SuggestActivity;
import cn.evriren.environmentuser.ui.message.MessageFragment;
import cn.evriren.environmentuser.ui.mine.MineFragment;

/**
 * Main screen: bottom tabs for home (the module entries), messages and mine.
 */
public class MainActivity extends BaseActivity {
    /**
     * Screens opened by the home entries, in the order of ll_home's children.
     */
    private static final Class<?>[] HOME_PAGES = {HomeStockActivity1.class, ChangePlanActivity.class,
            SuggestActivity.class, ExceptionActivity.class, FeedbackActivity.class};
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    /**
     * The messages and mine tabs (tabs 1 and 2), added on first use and hidden afterwards.
     */
    private Fragment[] fragments;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.scr_main;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        fragments = new Fragment[]{MessageFragment.getInstance(), MineFragment.getInstance()};
        for (int i = 0; i < HOME_PAGES.length; i++) {
            Class<?> page = HOME_PAGES[i];
            llHome.getChildAt(i).setOnClickListener(v -> startActivity(new Intent(mActivity, page)));
        }
        for (int i = 0; i < llTab.getChildCount(); i++) {
            int tab = i;
            llTab.getChildAt(i).setOnClickListener(v -> selectTab(tab));
        }
        selectTab(0);
    }

    private void selectTab(int tab) {
        llHome.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment f = fragments[i];
            if (i + 1 != tab) {
                if (f.isAdded()) {
                    ft.hide(f);
                }
            } else if (f.isAdded()) {
                ft.show(f);
            } else {
                ft.add(R.id.fl_content, f);
            }
        }
        // Committed at once, so a quick second tap sees the fragment as added.
        ft.commitNow();
        for (int i = 0; i < llTab.getChildCount(); i++) {
            ((TextView) llTab.getChildAt(i)).setTextColor(getResources().getColor(i == tab ? R.color.theme : R.color.color_666666));
        }
    }
}
