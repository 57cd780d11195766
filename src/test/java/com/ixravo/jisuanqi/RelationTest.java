/*
 * Drives the relative-title calculator reached from the launcher's tile. A chain of relations is
 * entered key by key, 等号 resolves it, and the chain and result text views are read back. KEYS and
 * IDS line up index for index, so each character of a chain picks its button; title presses AC
 * first, so each call starts from 我. One test walks all 1110 chains of one to three relations,
 * checking that a title appears, and that the no-title message appears exactly when a spouse
 * follows someone of the same sex.
 */
package com.ixravo.jisuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixravo.jisuanqi.activity.impl.RecyclerViewCalActivityNew;
import com.ixravo.jisuanqi.activity.impl.RelationActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelationTest {
    /** ButterKnife's debounced clicks are enabled again by a posted message: run it before the next test. */
    @After
    public void enableClicks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The ten relation characters; the position of each is the index of its button in IDS.
     */
    private static final String KEYS = "父母夫妻兄弟姐妹子女";
    private static final int[] IDS = {R.id.relation_father, R.id.relation_mother, R.id.relation_husband,
            R.id.relation_wife, R.id.relation_older_brother, R.id.relation_younger_brother,
            R.id.relation_older_sister, R.id.relation_younger_sister, R.id.relation_son, R.id.relation_daughter};
    /**
     * The text shown when no title exists for the chain.
     */
    private static final String NONE = "算不出这个称呼";
    private RelationActivity screen;

    /** Taps the 亲戚称呼计算 tile of the launcher's converter page and starts the screen it asked for. */
    @Before
    public void open() {
        Activity main = Robolectric.buildActivity(RecyclerViewCalActivityNew.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.frame_relation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RelationActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(RelationActivity.class, intent).setup().get();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
    }

    /** Clears, presses the relation keys of the chain, then "=", and reads the title. */
    private String title(String chain) {
        click(R.id.relation_ac);
        for (char key : chain.toCharArray()) {
            click(IDS[KEYS.indexOf(key)]);
        }
        click(R.id.relation_equal);
        return text(R.id.relation_result);
    }

    @Test
    public void showsChainAndTitle() {
        assertEquals("亲戚称呼计算", text(R.id.title_content_text));
        assertEquals("奶奶", title("父母"));
        // The chain reads outward from 我, naming each relation in turn.
        assertEquals("我的爸爸的妈妈", text(R.id.relation_chain));
        assertEquals("舅舅", title("母兄"));
        assertEquals("表姐/表妹", title("母姐女"));
        assertEquals("曾祖父", title("父父父"));
        // A chain may resolve to a nearer title: an older brother's father is one's own father.
        assertEquals("爸爸", title("兄父"));
        assertEquals("岳母", title("妻母"));
    }

    @Test
    public void backRemovesLastRelationAndAcClears() {
        title("父母");
        click(R.id.relation_back);
        assertEquals("我的爸爸", text(R.id.relation_chain));
        click(R.id.relation_equal);
        assertEquals("爸爸", text(R.id.relation_result));
        click(R.id.relation_ac);
        assertEquals("我", text(R.id.relation_chain));
        // AC leaves the chain at 我 and empties the result; back on that empty chain keeps 我, which
        // = then names.
        assertEquals("", text(R.id.relation_result));
        click(R.id.relation_back);
        click(R.id.relation_equal);
        assertEquals("我", text(R.id.relation_result));
    }

    @Test
    public void shortensChainsAndNamesUnknownAgeOrSex() {
        // Spouse links collapse: a father's wife is the mother, and a wife's husband is oneself.
        // Where age or sex is unknown, the possible titles are joined by slashes, as for a
        // father's son, who may be an older brother, oneself or a younger brother.
        assertEquals("妈妈", title("父妻"));
        assertEquals("爸爸", title("母夫"));
        assertEquals("我", title("妻夫"));
        assertEquals("堂哥/堂弟", title("父兄子"));
        assertEquals("哥哥/我/弟弟", title("父子"));
        assertEquals("我/丈夫", title("子父"));
        assertEquals("丈夫", title("夫女父"));
    }

    /** Every chain of up to three relations has a title, unless a spouse follows someone of its own sex. */
    @Test
    public void everyChainUpToThreeHasTitleOrMessage() {
        for (int n = 0; n < 1110; n++) {
            // n counts the chains. 0 to 9 are single keys; 10 to 109 are pairs, with first index n
            // / 10 - 1 and second n % 10; 110 to 1109 are triples taken from the digits of n -
            // 110. For example, n = 10 gives 父父, n = 110 gives 父父父 and n = 1109 gives 女女女.
            String chain = n < 10 ? KEYS.substring(n, n + 1) : n < 110
                    ? "" + KEYS.charAt(n / 10 - 1) + KEYS.charAt(n % 10)
                    : "" + KEYS.charAt((n - 110) / 100) + KEYS.charAt((n - 110) / 10 % 10) + KEYS.charAt(n % 10);
            boolean sameSexSpouse = false;
            for (int i = 1; i < chain.length(); i++) {
                char key = chain.charAt(i);
                // Five of the keys are male; a husband after a male or a wife after a female marks
                // the chain.
                boolean maleBefore = "父夫兄弟子".indexOf(chain.charAt(i - 1)) >= 0;
                sameSexSpouse |= key == '夫' && maleBefore || key == '妻' && !maleBefore;
            }
            String title = title(chain);
            // The chain is the assertion message, so a failure names the chain that caused it.
            assertNotEquals(chain, "", title);
            assertEquals(chain, sameSexSpouse, NONE.equals(title));
        }
    }

    @Test
    public void chainBeyondDataShowsMessage() {
        // Five fathers go deeper than the titles reach, and a father's husband is the same-sex
        // case.
        assertEquals(NONE, title("父父父父父"));
        assertEquals(NONE, title("父夫"));
    }
}
