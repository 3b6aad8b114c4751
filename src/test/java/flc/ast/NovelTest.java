/*
 * Drives the novel tab of the home screen, which has a long and a short page listing novels stored
 * as JSON under the keys long_novel and short_novel. Writing a novel goes through two screens: the
 * manager takes a cover and a name, then the editor takes the title and the content. The editor's
 * result goes back to the manager, and the manager's result goes back to home. Tests seed a page
 * by storing JSON and tapping that page so it reloads, and they read the key back to check what
 * was saved.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bean.NovelBean;

import flc.ast.activity.DetailNovelActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.NovelManagerActivity;
import flc.ast.activity.QueryNovelActivity;

import java.util.Arrays;
import java.util.List;

import lanrovex.yueduqi.chuqi.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import token.ClassifyTypeToken;
import util.AppPrefs;
import util.JsonConverter;

public class NovelTest extends AppTest {

    private HomeActivity home;

    /**
     * The novel tab starts on the long page.
     */
    @Before
    public void openNovelPage() {
        home = home();
        tap(home, R.id.tvNovel);
    }

    /** Stores the novels under the key and shows that tab anew. */
    private void store(String key, NovelBean... novels) {
        // The key also picks the page to tap: long_novel shows the long page, and any other key
        // shows the short page.
        AppPrefs.getInstance().prefs.edit().putString(key, JsonConverter.toJson(Arrays.asList(novels))).apply();
        tap(home, key.equals("long_novel") ? R.id.ivLongPage : R.id.ivShortPage);
    }

    private static List<NovelBean> stored(String key) {
        // An absent key reads as an empty string, and writesANovel expects that to parse to null.
        return JsonConverter.fromJson(AppPrefs.getInstance().prefs.getString(key, ""), new ClassifyTypeToken<List<NovelBean>>() {
        }.getType());
    }

    private String rowText(int position, int id) {
        return ((TextView) row(home, R.id.list, position).findViewById(id)).getText().toString();
    }

    /**
     * Opens a row's edit dialog and taps an action in it, such as rename, edit content or delete.
     */
    private void editRow(int position, int action) {
        tap(row(home, R.id.list, position).findViewById(R.id.ivEdit));
        tapDialog(action);
    }

    private static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /** Job 10: each tab shows its own list, or its empty hint. */
    @Test
    public void listsLongAndShortNovels() {
        // The long page, empty here, shows its hint label.
        assertEquals(string(R.string.no_long_novel_hint), text(home, R.id.label));
        store("short_novel", new NovelBean("c.png", "短篇一", "内容", "2字"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.list).getVisibility());
        assertEquals("短篇一", rowText(0, R.id.tvTitle));
        // The long page keeps its own empty state after the short page has shown rows.
        tap(home, R.id.ivLongPage);
        assertEquals(View.VISIBLE, home.findViewById(R.id.label).getVisibility());
        assertEquals(string(R.string.no_long_novel_hint), text(home, R.id.label));
    }

    /** Job 11: cover and name, then title and content, then save; the short tab shows it with its word count. */
    @Test
    public void writesANovel() throws Exception {
        tap(home, R.id.ivShortPage);
        tap(home, R.id.ivShort);
        NovelManagerActivity manager = next(NovelManagerActivity.class);
        // Next with neither a cover nor a name gives the cover-and-title hint.
        tap(manager, R.id.ivNext);
        assertEquals(string(R.string.add_cover_title_hint), toast());
        pickCover(manager);
        type(manager.findViewById(R.id.etName), "山中");
        tap(manager, R.id.ivNext);
        // Once a cover and a name are given, next starts the editor with the name carried over as
        // the title.
        DetailNovelActivity detail = next(DetailNovelActivity.class);
        assertEquals("山中", text(detail, R.id.etTitle));
        tap(detail, R.id.ivSave);
        // Saving with empty content is refused.
        assertEquals(string(R.string.no_content_hint), toast());
        type(detail.findViewById(R.id.etContent), "从前有座山");
        tap(detail, R.id.ivSave);
        // The editor's result makes the manager finish too, so both are handed back in turn,
        // innermost first.
        returnTo(manager, detail);
        returnTo(home, manager);

        assertEquals("山中", rowText(0, R.id.tvTitle));
        // The word count is the length of the content: five characters give 5字.
        assertEquals("5字", rowText(0, R.id.tvWordCount));
        // Nothing was written under the long key, since the novel was started from the short page.
        assertNull(stored("long_novel"));
    }

    /** A new short novel may not take the name of a stored one. */
    @Test
    public void refusesAShortNovelNameClash() throws Exception {
        store("short_novel", new NovelBean("c.png", "旧作", "内容", "2字"));
        tap(home, R.id.ivShort);
        NovelManagerActivity manager = next(NovelManagerActivity.class);
        pickCover(manager);
        type(manager.findViewById(R.id.etName), "旧作");
        tap(manager, R.id.ivNext);
        assertEquals(string(R.string.name_exist_hint), toast());
        // next() already took the manager and the album from the queue, so null means the editor
        // was never started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Job 12: a new cover under the novel's own name, then a clash, then a new name. */
    @Test
    public void changesNameAndCover() throws Exception {
        store("long_novel", new NovelBean("a.png", "甲", "内容", "2字"), new NovelBean("b.png", "乙", "内容", "2字"));
        editRow(0, R.id.tvModifyName);
        NovelManagerActivity manager = next(NovelManagerActivity.class);
        assertEquals("甲", text(manager, R.id.etName));
        pickCover(manager);
        // Keeping its own name is no clash; in rename mode, next stores the new cover and finishes
        // the manager without opening the editor.
        tap(manager, R.id.ivNext);
        assertTrue(manager.isFinishing());
        assertTrue(stored("long_novel").get(0).cover.endsWith("cover.jpg"));
        returnTo(home, manager);

        editRow(0, R.id.tvModifyName);
        manager = next(NovelManagerActivity.class);
        // The other stored novel's name is refused.
        type(manager.findViewById(R.id.etName), "乙");
        tap(manager, R.id.ivNext);
        assertEquals(string(R.string.name_exist_hint), toast());
        type(manager.findViewById(R.id.etName), "丙");
        tap(manager, R.id.ivNext);
        returnTo(home, manager);
        assertEquals("丙", rowText(0, R.id.tvTitle));
        // The rename is saved in place, at the same position.
        assertEquals("丙", stored("long_novel").get(0).title);
    }

    /** Job 13: new content is stored with its word count; a blank title is refused. */
    @Test
    public void changesContent() {
        store("long_novel", new NovelBean("a.png", "甲", "旧内容", "3字"));
        editRow(0, R.id.tvModifyContent);
        DetailNovelActivity detail = next(DetailNovelActivity.class);
        assertEquals("旧内容", text(detail, R.id.etContent));
        // A title of one space counts as blank.
        type(detail.findViewById(R.id.etTitle), " ");
        tap(detail, R.id.ivSave);
        assertEquals(string(R.string.no_title_hint), toast());
        type(detail.findViewById(R.id.etTitle), "甲");
        type(detail.findViewById(R.id.etContent), "新的内容");
        tap(detail, R.id.ivSave);
        returnTo(home, detail);
        // Four characters of new content are stored and shown as 4字.
        assertEquals("4字", rowText(0, R.id.tvWordCount));
        assertEquals("新的内容", stored("long_novel").get(0).content);
    }

    /** Job 14: a deleted novel stays deleted when the page loads again. */
    @Test
    public void deletesANovel() {
        store("short_novel", new NovelBean("a.png", "去", "内容", "2字"), new NovelBean("b.png", "留", "内容", "2字"));
        editRow(0, R.id.tvDelete);
        tapDialog(R.id.ivConfirm);
        // Leaving the tab and opening it again reloads the list from storage, so this checks that
        // the deletion was written.
        tap(home, R.id.tvNovel);
        tap(home, R.id.ivShortPage);
        assertEquals(1, count(home, R.id.list));
        assertEquals("留", rowText(0, R.id.tvTitle));
    }

    /** Job 15: tapping a row shows that novel. */
    @Test
    public void readsANovel() {
        store("long_novel", new NovelBean("a.png", "甲", "甲的内容", "4字"), new NovelBean("b.png", "乙", "乙的内容", "4字"));
        // Row 1 opens the second novel, which shows that the position is passed on.
        tap(row(home, R.id.list, 1));
        QueryNovelActivity query = next(QueryNovelActivity.class);
        assertEquals("乙", text(query, R.id.tvTitle));
        assertEquals("乙的内容", text(query, R.id.tvContent));
    }

    /** Job 16: back from the editor asks; cancel stays, confirm leaves without saving. */
    @Test
    public void leavesTheEditorUnsaved() {
        store("long_novel", new NovelBean("a.png", "甲", "旧内容", "3字"));
        editRow(0, R.id.tvModifyContent);
        DetailNovelActivity detail = next(DetailNovelActivity.class);
        type(detail.findViewById(R.id.etContent), "没保存");
        tap(detail, R.id.ivBack);
        // Cancel closes the question and stays in the editor.
        tapDialog(R.id.ivCancel);
        assertFalse(detail.isFinishing());
        tap(detail, R.id.ivBack);
        tapDialog(R.id.ivConfirm);
        assertTrue(detail.isFinishing());
        // Storage still holds the old content, since nothing was saved.
        assertEquals("旧内容", stored("long_novel").get(0).content);
    }
}
