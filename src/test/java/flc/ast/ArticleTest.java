/*
 * Exercises the article tab of the home screen: generating a text from a theme and a length, the
 * length dialog's input filter, opening and copying a saved article, and clearing the list.
 * Articles are seeded by writing a JSON list into the preferences under the key article. The tab
 * is then tapped again so the page reads that list. A generated article is shown in the detail
 * screen, and that screen's result is handed back to home before the list is checked.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.text.InputFilter;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bean.ArticleBean;

import flc.ast.activity.ArticleDetailActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.dialog.CharNumberDialog;

import java.util.Arrays;

import lanrovex.yueduqi.chuqi.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import util.AppPrefs;
import util.JsonConverter;

public class ArticleTest extends AppTest {

    /**
     * The home screen is built fresh for each test, and every tap and list lookup on the article
     * tab goes through it.
     */
    private HomeActivity home;

    /**
     * JUnit runs the base class's setup first, so the app and the clock are ready before the tab
     * is shown.
     */
    @Before
    public void openArticlePage() {
        home = home();
        tap(home, R.id.tvArticle);
    }

    /** Stores the articles and shows the page anew. */
    private void store(ArticleBean... articles) {
        // apply() updates the in-memory preferences at once, so the tab tap on the next line
        // already sees the new list.
        AppPrefs.getInstance().prefs.edit().putString("article", JsonConverter.toJson(Arrays.asList(articles))).apply();
        tap(home, R.id.tvArticle);
    }

    /**
     * An empty string leaves the length unset, which the refusal test uses.
     */
    private void setLength(String length) {
        tap(home, R.id.tvLength);
        typeDialog(R.id.etLength, length);
        tapDialog(R.id.ivConfirm);
    }

    private String rowTheme(int position) {
        return ((TextView) row(home, R.id.list, position).findViewById(R.id.tvTheme)).getText().toString();
    }

    /** Job 17: a theme and a length give a generated text, saved and listed first. */
    @Test
    public void generatesAnArticle() {
        // An older article is stored first, so the new one can be seen to go ahead of it.
        store(new ArticleBean("旧主题", 10, "旧文章", "2026.01.01"));
        ((EditText) home.findViewById(R.id.themeInput)).setText("春天");
        setLength("50");
        assertEquals("50字", text(home, R.id.tvLength));
        tap(home, R.id.ivSearch);
        ArticleDetailActivity detail = next(ArticleDetailActivity.class);
        assertEquals(string(R.string.key_hint_title) + "春天", text(detail, R.id.tvTheme));
        String article = text(detail, R.id.tvContent);
        // The text has exactly the 50 characters asked for and still contains the theme.
        assertEquals(50, article.length());
        assertTrue(article.contains("春天"));
        tap(detail, R.id.ivBack);
        // The list is checked only after the detail screen's result has reached home.
        returnTo(home, detail);
        assertEquals("春天", rowTheme(0));
        assertEquals("旧主题", rowTheme(1));
    }

    /** An empty theme and a length outside 1..10000, or none, are refused with their hints. */
    @Test
    public void refusesEmptyThemeAndZeroLength() {
        // With no theme typed, the theme hint comes before any check of the length.
        tap(home, R.id.ivSearch);
        assertEquals(string(R.string.please_input_title), toast());
        ((EditText) home.findViewById(R.id.themeInput)).setText("春天");
        setLength("");
        tap(home, R.id.ivSearch);
        assertEquals(string(R.string.char_least_zero_hint), toast());
        setLength("0");
        tap(home, R.id.ivSearch);
        assertEquals(string(R.string.char_least_zero_hint), toast());
        // getNextStartedActivity() pops the queue of started screens, so null means none of the
        // three refused taps started the detail screen.
        assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The length field takes numbers from 0 to 10000 with at most two decimals. */
    @Test
    public void lengthFilterKeepsTheRange() {
        // filter() returns null to keep the typed text as it is, or a replacement, where an empty
        // string drops the input.
        InputFilter filter = new CharNumberDialog(home).new RangeInputFilter(0, 10000);
        // Appending 5 to 999 gives 9995, which is within 10000, so the input is kept.
        assertNull(filter.filter("5", 0, 1, new SpannableString("999"), 3, 3));
        // Appending 1 to 10000 gives 100001, which is over the top of the range.
        assertEquals("", filter.filter("1", 0, 1, new SpannableString("10000"), 5, 5));
        assertEquals("", filter.filter("x", 0, 1, new SpannableString("1"), 1, 1));
        // A point typed into an empty field comes back as 0. so the value starts with a digit.
        assertEquals("0.", filter.filter(".", 0, 1, new SpannableString(""), 0, 0));
        // A third decimal after 1.25 is dropped.
        assertEquals("", filter.filter("5", 0, 1, new SpannableString("1.25"), 4, 4));
    }

    /** Job 18: a saved article opens as it was; copy puts its text on the clipboard. */
    @Test
    public void readsAndCopiesAnArticle() {
        store(new ArticleBean("夏天", 20, "夏天的文章", "2026.06.01"));
        tap(row(home, R.id.list, 0));
        ArticleDetailActivity detail = next(ArticleDetailActivity.class);
        assertEquals("夏天的文章", text(detail, R.id.tvContent));
        tap(detail, R.id.ivCopy);
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals("夏天的文章", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(string(R.string.have_copy), toast());
    }

    /** Job 19: clear empties the list; with none saved it says there is nothing. */
    @Test
    public void clearsArticles() {
        tap(home, R.id.ivClear);
        assertEquals(string(R.string.no_data_modify), toast());
        store(new ArticleBean("秋天", 20, "秋天的文章", "2026.09.01"));
        tap(home, R.id.ivClear);
        // With an article stored, clear asks first, and confirming empties both the list and
        // storage.
        tapDialog(R.id.ivConfirm);
        assertEquals(View.VISIBLE, home.findViewById(R.id.notDataText).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.list).getVisibility());
        // getString with an empty default reads empty whether the key was removed or set to an
        // empty string.
        assertEquals("", AppPrefs.getInstance().prefs.getString("article", ""));
    }
}
