/*
 * Robolectric tests for the launcher. A fresh one is built before each test, every click is
 * followed by idling the main looper, and started screens are checked through the Intent the
 * launcher records. They are built and run only where a chain goes on from settings to about.
 */
package com.ixravo.jisuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixravo.jisuanqi.activity.impl.AboutUsActivity;
import com.ixravo.jisuanqi.activity.impl.AllExchangeActivity;
import com.ixravo.jisuanqi.activity.impl.RecyclerViewCalActivityNew;
import com.ixravo.jisuanqi.activity.impl.SettingActivity;
import com.ixravo.jisuanqi.activity.mortgage.activity.HomeTabActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /** ButterKnife's debounced clicks are enabled again by a posted message: run it before the next test. */
    @After
    public void enableClicks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity launcher;

    @Before
    public void start() {
        launcher = Robolectric.buildActivity(RecyclerViewCalActivityNew.class).setup().get();
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads and removes the next Intent the launcher started. It covers only the launcher, so
     * screens built later need their own shadow.
     */
    private Intent next() {
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void tabsWalkThePages() {
        ViewPager pager = launcher.findViewById(R.id.view_pager);
        TextView title = launcher.findViewById(R.id.title_content_text);
        int[] tabs = {R.id.tab_science, R.id.tab_transfer, R.id.tab_caculate};
        // The tabs map to pager pages out of order, and the title follows the page: pages 0 and 1
        // both read 计算, page 2 reads 换算.
        int[] pages = {1, 2, 0};
        String[] titles = {"计算", "换算", "计算"};
        for (int i = 0; i < tabs.length; i++) {
            click(launcher, tabs[i]);
            assertEquals(pages[i], pager.getCurrentItem());
            assertEquals(titles[i], title.getText().toString());
        }
    }

    @Test
    public void settingsOpenAboutUsWhoseBackCloses() {
        click(launcher, R.id.title_right_text);
        Intent intent = next();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        // Settings is built from the recorded Intent so its own click can be followed on to about.
        Activity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        click(setting, R.id.setting_about);
        intent = shadowOf(setting).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), intent.getComponent().getClassName());
        Activity about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        click(about, R.id.title_left_text);
        assertTrue(about.isFinishing());
    }

    @Test
    public void mortgageTileOpensHomeTab() {
        click(launcher, R.id.tab_transfer);
        click(launcher, R.id.frame_morto);
        assertEquals(HomeTabActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void converterTileSendsItsUnits() {
        click(launcher, R.id.tab_transfer);
        click(launcher, R.id.frame_weight);
        Intent intent = next();
        assertEquals(AllExchangeActivity.class.getName(), intent.getComponent().getClassName());
        // The tile passes its title, unit names and unit symbols as extras. The symbols are string
        // resources, compared through the launcher so the test does not depend on their text.
        assertEquals("重量转换", intent.getStringExtra("title"));
        assertEquals("千克", intent.getStringExtra("tvSelectTop"));
        assertEquals("克", intent.getStringExtra("tvSelectbottom"));
        assertEquals(launcher.getString(R.string.weight_qk), intent.getStringExtra("tvDwtop"));
        assertEquals(launcher.getString(R.string.weight_k), intent.getStringExtra("tvDwbottom"));
    }
}
