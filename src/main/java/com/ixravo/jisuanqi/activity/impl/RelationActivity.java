package com.ixravo.jisuanqi.activity.impl;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixravo.jisuanqi.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * 亲戚称呼计算：按关系键从“我”连出一条关系链（我的爸爸的妈妈），“=”显示这个人的称呼（奶奶）。
 * 关系链用键上的字记（父母夫妻兄弟姐妹子女），先按 RULES 化简，再在 TITLES 里查称呼。
 */
public class RelationActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Character i of KEYS is the key for NAMES[i]. Each relation button's text must be exactly one
     * of these characters, because showChain looks it up with indexOf.
     */
    static final String KEYS = "父母夫妻兄弟姐妹子女";
    static final String[] NAMES = {"爸爸", "妈妈", "丈夫", "妻子", "哥哥", "弟弟", "姐姐", "妹妹", "儿子", "女儿"};
    /**
     * A relation whose character is here is a man. Every other character in KEYS is a woman.
     */
    static final String MALE = "父夫兄弟子";

    /**
     * 化简规则：链尾两个关系换成“=”后的一种或几种（用“|”分开），“我”表示两步后回到前一个人。
     * 换完后这个人的性别要与原来最后一个关系的相同，不合的那种去掉。
     */
    static final String[] RULES = {
            "兄父 弟父 姐父 妹父 母夫=父", "兄母 弟母 姐母 妹母 父妻=母", "夫妻 妻夫=我",
            "兄兄 姐兄=兄", "兄姐 姐姐=姐", "弟弟 妹弟=弟", "弟妹 妹妹=妹",
            "兄弟 姐弟 弟兄 妹兄 父子 母子=兄|我|弟", "兄妹 姐妹 弟姐 妹姐 父女 母女=姐|我|妹",
            "子父 女父=我|夫", "子母 女母=我|妻",
            "子兄 子弟 女兄 女弟 夫子 妻子=子", "子姐 子妹 女姐 女妹 夫女 妻女=女"};

    /**
     * 化简后的关系链的称呼；年龄或性别不知道时用“/”列出几种。一个关系的称呼就是 NAMES。
     */
    static final String[] TITLES = {
            "父父=爷爷", "父母=奶奶", "母父=外公", "母母=外婆",
            "父兄=伯父", "父弟=叔叔", "父姐 父妹=姑妈", "母兄 母弟=舅舅", "母姐 母妹=姨妈",
            "兄子 弟子=侄子", "兄女 弟女=侄女", "姐子 妹子=外甥", "姐女 妹女=外甥女",
            "兄妻=嫂子", "弟妻=弟媳", "姐夫=姐夫", "妹夫=妹夫", "子妻=儿媳", "女夫=女婿",
            "子子=孙子", "子女=孙女", "女子=外孙", "女女=外孙女",
            "夫父=公公", "夫母=婆婆", "妻父=岳父", "妻母=岳母",
            "夫兄=大伯子", "夫弟=小叔子", "夫姐=大姑子", "夫妹=小姑子",
            "妻兄=大舅子", "妻弟=小舅子", "妻姐=大姨子", "妻妹=小姨子",
            "父父父=曾祖父", "父父母=曾祖母", "父母父=曾外祖父", "父母母=曾外祖母",
            "母父父=外曾祖父", "母父母=外曾祖母", "母母父=外曾外祖父", "母母母=外曾外祖母",
            "父父兄=伯祖父", "父父弟=叔祖父", "父父姐 父父妹=姑奶奶", "父母兄 父母弟=舅爷爷", "父母姐 父母妹=姨奶奶",
            "母父兄=伯外公", "母父弟=叔外公", "母父姐 母父妹=姑外婆", "母母兄 母母弟=舅外公", "母母姐 母母妹=姨外婆",
            "父兄子 父弟子=堂哥/堂弟", "父兄女 父弟女=堂姐/堂妹",
            "父姐子 父妹子 母兄子 母弟子 母姐子 母妹子=表哥/表弟", "父姐女 父妹女 母兄女 母弟女 母姐女 母妹女=表姐/表妹",
            "父兄妻=伯母", "父弟妻=婶婶", "父姐夫 父妹夫=姑父", "母兄妻 母弟妻=舅妈", "母姐夫 母妹夫=姨父",
            "兄子妻 弟子妻=侄媳妇", "兄女夫 弟女夫=侄女婿", "姐子妻 妹子妻=外甥媳妇", "姐女夫 妹女夫=外甥女婿",
            "兄子子 弟子子=侄孙", "兄子女 弟子女=侄孙女", "兄女子 弟女子=外侄孙", "兄女女 弟女女=外侄孙女",
            "姐子子 妹子子 姐女子 妹女子=外甥孙", "姐子女 妹子女 姐女女 妹女女=外甥孙女",
            "兄妻父 弟妻父 姐夫父 妹夫父=姻伯父", "兄妻母 弟妻母 姐夫母 妹夫母=姻伯母",
            "兄妻兄 兄妻弟 弟妻兄 弟妻弟 姐夫兄 姐夫弟 妹夫兄 妹夫弟=姻兄/姻弟",
            "兄妻姐 兄妻妹 弟妻姐 弟妻妹 姐夫姐 姐夫妹 妹夫姐 妹夫妹=姻姐/姻妹",
            "子妻父 女夫父=亲家公", "子妻母 女夫母=亲家母",
            "子妻兄 子妻弟 女夫兄 女夫弟=姻侄", "子妻姐 子妻妹 女夫姐 女夫妹=姻侄女",
            "子子妻=孙媳妇", "子女夫=孙女婿", "女子妻=外孙媳妇", "女女夫=外孙女婿",
            "子子子=曾孙", "子子女=曾孙女", "子女子 女子子=外曾孙", "子女女 女子女=外曾孙女",
            "女女子=外曾外孙", "女女女=外曾外孙女",
            "夫父父=祖翁", "夫父母=祖婆", "夫母父=外祖翁", "夫母母=外祖婆",
            "妻父父=岳祖父", "妻父母=岳祖母", "妻母父=外岳祖父", "妻母母=外岳祖母",
            "夫父兄=伯翁", "夫父弟=叔公", "夫父姐 夫父妹=姑婆", "夫母兄 夫母弟=舅公", "夫母姐 夫母妹=姨婆",
            "妻父兄=伯岳", "妻父弟=叔岳", "妻父姐 妻父妹=姑岳母", "妻母兄 妻母弟=舅岳", "妻母姐 妻母妹=姨岳母",
            "夫兄子 夫弟子=侄子", "夫兄女 夫弟女=侄女", "夫姐子 夫妹子=外甥", "夫姐女 夫妹女=外甥女",
            "妻兄子 妻弟子=内侄", "妻兄女 妻弟女=内侄女", "妻姐子 妻妹子=姨甥", "妻姐女 妻妹女=姨甥女",
            "夫兄妻=嫂子", "夫弟妻=弟媳", "夫姐夫=姐夫", "夫妹夫=妹夫",
            "妻兄妻=舅嫂", "妻弟妻=舅弟媳", "妻姐夫=襟兄", "妻妹夫=襟弟"};

    private static final Map<String, String[]> RULE_MAP = new HashMap<>();
    private static final Map<String, String> TITLE_MAP = new HashMap<>();

    static {
        for (String line : RULES) {
            String[] parts = line.split("=");
            for (String chain : parts[0].split(" ")) {
                // "我" becomes an empty alternative, and limit -1 keeps an empty part even at the
                // end. A chain listed in two rules keeps the later one.
                RULE_MAP.put(chain, parts[1].replace("我", "").split("\\|", -1));
            }
        }
        for (String line : TITLES) {
            String[] parts = line.split("=");
            for (String chain : parts[0].split(" ")) {
                // A chain listed twice keeps the later title.
                TITLE_MAP.put(chain, parts[1]);
            }
        }
        // Added last, so these one-relation titles override any one-character line in TITLES.
        for (int i = 0; i < NAMES.length; i++) {
            TITLE_MAP.put(KEYS.substring(i, i + 1), NAMES[i]);
        }
    }

    private TextView mChain;
    private TextView mResult;
    private final StringBuilder relations = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relation);
        mChain = findViewById(R.id.relation_chain);
        mResult = findViewById(R.id.relation_result);

        ((TextView) findViewById(R.id.title_content_text)).setText(R.string.relation_title);
        findViewById(R.id.title_left_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        int[] keys = {R.id.relation_father, R.id.relation_mother, R.id.relation_husband, R.id.relation_wife,
                R.id.relation_older_brother, R.id.relation_younger_brother, R.id.relation_older_sister,
                R.id.relation_younger_sister, R.id.relation_son, R.id.relation_daughter, R.id.relation_back,
                R.id.relation_ac, R.id.relation_equal};
        for (int key : keys) {
            findViewById(key).setOnClickListener(this);
        }
        showChain();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relation_back:
                // Removes only the last relation. An empty chain is left as it is.
                if (relations.length() > 0) {
                    relations.setLength(relations.length() - 1);
                }
                break;
            case R.id.relation_ac:
                relations.setLength(0);
                break;
            case R.id.relation_equal:
                String title = title(relations.toString());
                // Returns before showChain, which would clear this result.
                mResult.setText(title == null ? getString(R.string.relation_none) : title);
                return;
            default:
                relations.append(((TextView) view).getText());
                break;
        }
        showChain();
    }

    private void showChain() {
        StringBuilder text = new StringBuilder("我");
        for (int i = 0; i < relations.length(); i++) {
            text.append("的").append(NAMES[KEYS.indexOf(relations.charAt(i))]);
        }
        mChain.setText(text);
        mResult.setText("");
    }

    /**
     * 关系链的称呼，几种可能用“/”分开；化简后查不到或关系不成立（如爸爸的丈夫）时为 null。
     */
    static String title(String chain) {
        // 一种可能：首字是“我”的性别（? 未知，M 男，F 女），后面是化简后的关系链
        Set<String> states = Collections.singleton("?");
        // For example, 父子 (爸爸的儿子) starts from ?, becomes ?父, and then the rule for 父子 gives ?兄, M
        // and ?弟. The answer is 哥哥/我/弟弟, and the middle possibility fixes 我 as male.
        for (int i = 0; i < chain.length(); i++) {
            Set<String> next = new LinkedHashSet<>();
            for (String state : states) {
                next.addAll(add(state, chain.charAt(i)));
            }
            states = next;
        }
        Set<String> titles = new LinkedHashSet<>();
        for (String state : states) {
            // A state of one character has reduced back to 我.
            String title = state.length() == 1 ? "我" : TITLE_MAP.get(state.substring(1));
            // If one possibility has no title, the whole answer is null, even when the others have
            // one.
            if (title == null) {
                return null;
            }
            Collections.addAll(titles, title.split("/"));
        }
        // Nothing is left when every possibility broke a sex rule.
        return titles.isEmpty() ? null : TextUtils.join("/", titles);
    }

    /**
     * 在一种可能后接上关系 r，化简后的各种可能。
     */
    private static Set<String> add(String state, char r) {
        Set<String> out = new LinkedHashSet<>();
        // 丈夫只能是女性的，妻子只能是男性的
        if (r == '夫' || r == '妻') {
            // This can also fix the unknown sex of 我: 我的丈夫 makes 我 F.
            state = sex(state, r == '夫' ? 'F' : 'M');
            if (state == null) {
                return out;
            }
        }
        String chain = state + r;
        // Only the last two characters are matched. Right after a bare 我 they are the sex letter
        // and r, which no rule has, so ?父 stays as it is.
        String[] alternatives = RULE_MAP.get(chain.substring(chain.length() - 2));
        if (alternatives == null) {
            out.add(chain);
            return out;
        }
        // Every alternative in RULES holds at most one relation, so each rewrite shortens the
        // chain and the recursion ends. Adding it back through add lets a new last pair simplify
        // again: 父兄父 becomes 父父, which gives 爷爷.
        for (String alternative : alternatives) {
            Set<String> states = Collections.singleton(chain.substring(0, chain.length() - 2));
            for (int i = 0; i < alternative.length(); i++) {
                Set<String> next = new LinkedHashSet<>();
                for (String s : states) {
                    next.addAll(add(s, alternative.charAt(i)));
                }
                states = next;
            }
            for (String s : states) {
                // The result must have the sex of r, so the 我 possibility of 父子 survives only when
                // 我 can be male.
                s = sex(s, MALE.indexOf(r) >= 0 ? 'M' : 'F');
                if (s != null) {
                    out.add(s);
                }
            }
        }
        return out;
    }

    /**
     * 要这种可能的最后一人是 sex（M 或 F）：是“我”且性别未知时定下来；不合时为 null。
     */
    private static String sex(String state, char sex) {
        // The sex of the last relation is taken from MALE.
        if (state.length() > 1) {
            return (MALE.indexOf(state.charAt(state.length() - 1)) >= 0 ? 'M' : 'F') == sex ? state : null;
        }
        if (state.charAt(0) == '?') {
            return String.valueOf(sex);
        }
        return state.charAt(0) == sex ? state : null;
    }
}
