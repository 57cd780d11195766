/*
 * Robolectric tests that drive the real screens by clicking keys found through their labels, then
 * read the display TextViews. They cover the launcher's basic and scientific pages, the main
 * activity's buttons and the older screen's switching between calculator and tools pages. They
 * also check Cal's error messages directly, without any screen. press() idles the main looper
 * after each click, and the @After hook idles it again and restores the locale, because several
 * tests switch to a decimal-comma locale.
 */
package com.ixravo.jisuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.ixravo.jisuanqi.activity.impl.CarlendarCaculateActivity;
import com.ixravo.jisuanqi.activity.impl.ExchangeActivity;
import com.ixravo.jisuanqi.activity.impl.MainActivity;
import com.ixravo.jisuanqi.activity.impl.RecyclerViewCalActivity;
import com.ixravo.jisuanqi.activity.impl.RecyclerViewCalActivityNew;
import com.ixravo.jisuanqi.activity.impl.SettingActivity;
import com.ixravo.jisuanqi.fragment.CaculateFragment;
import com.ixravo.jisuanqi.fragment.CaculateFragmentNew;
import com.ixravo.jisuanqi.fragment.LeftFragment;
import com.ixravo.jisuanqi.fragment.RightFragment;
import com.ixravo.jisuanqi.fragment.ScienceFragment;
import com.ixravo.jisuanqi.fragment.TransformFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    /** ButterKnife's debounced clicks are enabled again by a posted message: run it before the next test. */
    @After
    public void enableClicks() {
        shadowOf(Looper.getMainLooper()).idle();
        // Tests switch to Locale.GERMANY midway, so the default is reset for the next test.
        Locale.setDefault(Locale.US);
    }


    /** Presses the space-separated keys, each found by its label among the clickable views. */
    private static void press(View root, String keys) {
        // Labels are split on single spaces, so a label itself cannot contain one.
        for (String label : keys.split(" ")) {
            View key = key(root, label);
            assertNotNull(label, key);
            key.performClick();
            // Running posted work after each click lets one key's effects land before the next.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Depth-first in child order, and the first match wins. Requiring a click listener passes over
     * a display line that shows the same text as a key.
     */
    private static View key(View view, String label) {
        if (view instanceof TextView && view.hasOnClickListeners()
                && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = key(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        // The id must belong to a TextView, or the cast throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Presses the keys and checks the number the display line then shows. */
    private static void assertShows(View root, int display, String keys, double expected) {
        press(root, keys);
        // Double.parseDouble always expects a dot; the 1e-12 tolerance lets 0.1 + 0.2 pass even if
        // shown as 0.30000000000000004.
        assertEquals(keys, expected, Double.parseDouble(text(root, display)), 1e-12);
    }

    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Matches the exact class, so looking up CaculateFragmentNew skips ScienceFragment, which
        // extends it.
        for (Fragment f : manager.getFragments()) {
            if (f.getClass() == type) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void launcherBasicPage() {
        // setup() takes the activity through create, start, resume and visible.
        FragmentActivity launcher = Robolectric.buildActivity(RecyclerViewCalActivityNew.class).setup().get();
        View page = fragment(launcher.getSupportFragmentManager(), CaculateFragmentNew.class).getView();

        // 12 + 7 × 3 = 33 shows multiplication taking precedence.
        assertShows(page, R.id.tv_new, "1 2 + 7 × 3 =", 33);
        // Starting with an operator continues from the last result: 33 + 2 = 35, and the history
        // line records it.
        assertShows(page, R.id.tv_new, "+ 2 =", 35);
        assertEquals("33.0+2=35.0", text(page, R.id.tv_old));
        assertShows(page, R.id.tv_new, "5 - 8 =", -3);
        assertShows(page, R.id.tv_new, "0 . 1 + 0 . 2 =", 0.3);

        press(page, "5 ÷ 0 =");
        assertEquals("\"5÷0\": 除数不能为0", text(page, R.id.tv_new));
        // AC clears, then + as the first key is refused: the display stays 0 and the history line
        // explains.
        press(page, "AC +");
        assertEquals("0", text(page, R.id.tv_new));
        assertEquals("+  不能作为第一个算符\n", text(page, R.id.tv_old));
        // A locale with a decimal comma still gives the result.
        Locale.setDefault(Locale.GERMANY);
        // The display must still use a dot, since the assertion parses it locale-independently.
        assertShows(page, R.id.tv_new, "AC 1 ÷ 2 =", 0.5);
    }

    @Test
    public void launcherSciencePage() {
        FragmentActivity launcher = Robolectric.buildActivity(RecyclerViewCalActivityNew.class).setup().get();
        launcher.findViewById(R.id.tab_science).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View page = fragment(launcher.getSupportFragmentManager(), ScienceFragment.class).getView();

        assertEquals("DEG", text(page, R.id.tv_change));
        // Degrees by default, so sin 30 = 0.5; after DRG, sin 1 is taken in radians.
        assertShows(page, R.id.tv_new, "sin 3 0 =", 0.5);
        press(page, "DRG");
        assertEquals("RAD", text(page, R.id.tv_change));
        assertShows(page, R.id.tv_new, "sin 1 =", Math.sin(1));
        // 27 √ 3 takes the cube root of 27, giving 3; n! is typed before its operand.
        assertShows(page, R.id.tv_new, "2 7 √ 3 =", 3);
        assertShows(page, R.id.tv_new, "n! 3 =", 6);
        assertShows(page, R.id.tv_new, "log 1 0 0 =", 2);
        assertShows(page, R.id.tv_new, "2 ^ 1 0 =", 1024);

        // An unclosed bracket is not evaluated: the display keeps (1 and the history line counts
        // the missing ).
        press(page, "( 1 =");
        assertEquals("(1", text(page, R.id.tv_new));
        assertEquals("不能计算，缺少 1 个 )", text(page, R.id.tv_old));
        // Backspace after sin removes the whole function name, leaving 2+, which 3 = then
        // completes to 5.
        press(page, "AC 2 + sin <-");
        assertEquals("2+", text(page, R.id.tv_new));
        assertShows(page, R.id.tv_new, "3 =", 5);
    }

    @Test
    public void mainActivityButtons() {
        // android.R.id.content wraps the activity's own layout, so every key and display is
        // beneath it.
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.content);

        assertShows(root, R.id.input, "1 2 + 7 × 3 =", 33);
        assertShows(root, R.id.input, "+ 2 =", 35);
        assertEquals("33.0+2=35.0", text(root, R.id.mem));
        assertShows(root, R.id.input, "5 - 8 =", -3);
        assertShows(root, R.id.input, "0 . 1 + 0 . 2 =", 0.3);
        assertShows(root, R.id.input, "sin 3 0 =", 0.5);
        press(root, "DRG");
        assertEquals("RAD", text(root, R.id.drg_drg));
        assertShows(root, R.id.input, "sin 1 =", Math.sin(1));
        assertShows(root, R.id.input, "n! 3 =", 6);
        assertShows(root, R.id.input, "log 1 0 0 =", 2);

        press(root, "5 ÷ 0 =");
        assertEquals("\"5÷0\": 除数不能为0", text(root, R.id.input));
        // The tip line explains the fault and asks for C before going on.
        assertEquals("除数不能为0\n计算完毕，要继续请按归零键 C", text(root, R.id.tip));
        press(root, "C +");
        assertEquals("+  不能作为第一个算符\n", text(root, R.id.tip));
        press(root, "( 1 =");
        assertEquals("不能计算，缺少 1 个 )", text(root, R.id.tip));
        // This screen labels backspace Bksp rather than <-.
        press(root, "C 2 + sin Bksp");
        assertEquals("2+", text(root, R.id.input));
        press(root, "MC");
        assertEquals("0", text(root, R.id.mem));
        Locale.setDefault(Locale.GERMANY);
        assertShows(root, R.id.input, "C 1 ÷ 2 =", 0.5);
    }

    @Test
    public void olderScreenSwitchesBetweenCalculatorAndTools() throws InterruptedException {
        FragmentActivity screen = Robolectric.buildActivity(RecyclerViewCalActivity.class).setup().get();
        View root = screen.findViewById(android.R.id.content);
        FragmentManager manager = screen.getSupportFragmentManager();
        CaculateFragment calculator = fragment(manager, CaculateFragment.class);
        assertShows(calculator.getView(), R.id.tv_new, "1 2 + 7 × 3 =", 33);

        press(root, "换算");
        TransformFragment transform = fragment(manager, TransformFragment.class);
        // Switching pages hides one fragment and shows the other rather than replacing it.
        assertTrue(transform.isVisible() && calculator.isHidden());
        FragmentManager pages = transform.getChildFragmentManager();
        View left = fragment(pages, LeftFragment.class).getView();
        // Glide loads each cell's icon off the main thread and hands it back through the main looper.
        ImageView icon = left.findViewById(R.id.item_hot_iv);
        // Polls for up to 100 × 50 ms, that is 5 seconds, idling the looper each time so the
        // loaded drawable can be set.
        for (int i = 0; i < 100 && icon.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(icon.getDrawable());
        left.findViewById(R.id.ll_all).performClick();
        // getNextStartedActivity takes the next recorded start in order, so each check sees the
        // start caused by the click just before it.
        assertEquals(ExchangeActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        ((ViewPager) transform.getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        fragment(pages, RightFragment.class).getView().findViewById(R.id.ll_all).performClick();
        assertEquals(CarlendarCaculateActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        press(root, "计算");
        assertTrue(calculator.isVisible() && transform.isHidden());
        // Back on the calculator page, the settings icon opens SettingActivity.
        screen.findViewById(R.id.image_setting).performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Locale.setDefault(Locale.GERMANY);
        // The calculator page still works after being hidden and shown again, and in a
        // decimal-comma locale.
        assertShows(calculator.getView(), R.id.tv_new, "AC 1 ÷ 2 =", 0.5);
    }

    @Test
    public void calNamesEachFault() {
        String[][] faults = {
                {"5÷0", "除数不能为0"}, {"2√0", "不能开0次方"},
                {"g0", "超出函数定义域"}, {"l(-1×1)", "超出函数定义域"}, {"t90", "超出函数定义域"},
                {"(-1×4)√2", "超出函数定义域"}, {"!3.5", "n! 只能用于非负整数"},
                {"2^10000", "数值溢出"}, {"(1+2", "表达式错误"}, {"5×", "表达式错误"}, {".", "表达式错误"},
        };
        // Each fault uses a fresh Cal so no earlier message carries over.
        for (String[] fault : faults) {
            Cal cal = new Cal(true);
            cal.process(fault[0]);
            assertEquals(fault[0], fault[1], cal.getMessage());
        }
        Cal cal = new Cal(true);
        // (-1×8)√3 is the cube root of -8, that is -2; then 1×2^2 = 4, and -2 - 4 = -6 with an
        // empty message.
        cal.process("(-1×8)√3-1×2^2");
        assertEquals("", cal.getMessage());
        assertEquals(-6, cal.getResult(), 1e-12);
    }
}
