/*
 * Drives the bookshelf side of the home screen: the category list, each category's book grid, and
 * the manager screen for adding or editing a book with its album and file pickers. It also covers
 * moving, deleting, opening and renaming. Books are seeded as JSON per category through the
 * preferences helper before a category is opened, and they are read back the same way to check
 * what a screen saved. Screens started by a tap are built with next(). Their results are passed
 * back with returnTo() before the screen that started them is checked.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bean.BookBean;

import flc.ast.activity.BookManagerActivity;
import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.activity.ClassifyListActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.LocalNovelFileActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import lanrovex.yueduqi.chuqi.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import token.ClassifyTypeToken;
import util.AppPrefs;
import util.JsonConverter;

public class BookshelfTest extends AppTest {

    /**
     * Built once per test; the category list and the other tabs are all reached from it.
     */
    private HomeActivity home;

    @Before
    public void startHome() {
        home = home();
    }

    /**
     * Position follows the order on home, with the three built-ins first and added categories
     * after them.
     */
    private ClassifyListActivity openCategory(int position) {
        tap(row(home, R.id.rvClassify, position));
        return next(ClassifyListActivity.class);
    }

    /**
     * The empty braces make an anonymous subclass, and that subclass keeps the List<BookBean> type
     * argument for the parser.
     */
    private static List<BookBean> stored(String classify) {
        return JsonConverter.fromJson(AppPrefs.getInstance().getBooks(classify), new ClassifyTypeToken<List<BookBean>>() {
        }.getType());
    }

    /**
     * Writes to storage without refreshing any screen, so it is called before the category is
     * opened.
     */
    private static void store(String classify, BookBean... books) {
        AppPrefs.getInstance().saveBooks(classify, JsonConverter.toJson(Arrays.asList(books)));
    }

    /**
     * The file lies under /sdcard/Books and the image under /sdcard/DCIM, both named after the
     * book; the date string sets the order on the shelf.
     */
    private static BookBean book(String classify, String name, String date) {
        return new BookBean(classify, "/sdcard/DCIM/" + name + ".png", "/sdcard/Books/" + name + ".txt", name, date);
    }

    /**
     * The row is read after layout, so position 0 is the first book on screen.
     */
    private static String bookName(ClassifyListActivity shelf, int position) {
        return ((TextView) row(shelf, R.id.rvBookList, position).findViewById(R.id.tvName)).getText().toString();
    }

    /**
     * ivConfirm is the add button shown on an empty shelf; a shelf that has books adds through
     * ivAddBook instead.
     */
    private static BookManagerActivity addBook(ClassifyListActivity shelf) {
        tap(shelf, R.id.ivConfirm);
        return next(BookManagerActivity.class);
    }

    /**
     * The edit icon opens a dialog, and its edit-info entry starts the manager for that book.
     */
    private static BookManagerActivity editFirstBook(ClassifyListActivity shelf) {
        tap(row(shelf, R.id.rvBookList, 0).findViewById(R.id.ivEdit));
        tapDialog(R.id.tvEditInfo);
        return next(BookManagerActivity.class);
    }

    /**
     * Fills the two pickers the save checks need: the cover through the album screen, then a text
     * file put on the device and picked from the file list.
     */
    private static void pickCoverAndFile(BookManagerActivity manager) throws Exception {
        pickCover(manager);

        deviceFile("Books/story.txt");
        tap(manager, R.id.rlChoose);
        LocalNovelFileActivity files = next(LocalNovelFileActivity.class);
        // Each file row is itself a TextView showing the file's name, hence the cast on the row.
        assertEquals("story.txt", ((TextView) row(files, R.id.rvNovelList, 0)).getText());
        tap(row(files, R.id.rvNovelList, 0));
        returnTo(manager, files);
        assertEquals("story.txt", text(manager, R.id.tvFileName));
    }

    /** Job 1 and the start: the built-in categories, adding one, a clash, opening one, the other pages. */
    @Test
    public void listsAddsAndOpensCategories() {
        // A fresh start lists only the three built-in categories.
        assertEquals(3, count(home, R.id.rvClassify));
        tap(home, R.id.tvAdd);
        typeDialog(R.id.etName, "科幻");
        tapDialog(R.id.ivConfirm);
        tap(home, R.id.tvAdd);
        typeDialog(R.id.etName, string(R.string.love_novel_title));
        tapDialog(R.id.ivConfirm);
        assertEquals(string(R.string.name_exist_hint), toast());
        // Three built-ins plus the one added; the clashing name added nothing.
        assertEquals(4, count(home, R.id.rvClassify));

        ClassifyListActivity shelf = openCategory(3);
        assertEquals("科幻", text(shelf, R.id.tvTitle));
        // Home still lives under the shelf screen, so its tabs can be tapped; each tab is checked
        // by a view that only that page has.
        tap(home, R.id.tvNovel);
        assertNotNull(home.findViewById(R.id.ivLongPage));
        tap(home, R.id.tvArticle);
        assertNotNull(home.findViewById(R.id.themeInput));
    }

    /** Job 2: a category's books, newest first; an empty one shows the empty view and the add button. */
    @Test
    public void showsBooksNewestFirst() {
        String love = string(R.string.love_novel_title);
        // The books are stored oldest first, so the shelf has to reorder them for the newer book
        // to lead.
        store(love, book(love, "旧书", "2026-01-02 10:00:00"), book(love, "新书", "2026-03-01 09:00:00"));
        ClassifyListActivity shelf = openCategory(0);
        assertEquals("新书", bookName(shelf, 0));
        assertEquals("旧书", bookName(shelf, 1));

        ClassifyListActivity empty = openCategory(1);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.emptyView).getVisibility());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ivConfirm).getVisibility());
        // An empty category hides the grid and shows the empty view together with the add button.
        assertEquals(View.GONE, empty.findViewById(R.id.rvBookList).getVisibility());
    }

    /** Jobs 3, 8 and 9: a cover from the album, a file from the device, a name, then save. */
    @Test
    public void addsABook() throws Exception {
        ClassifyListActivity shelf = openCategory(0);
        BookManagerActivity manager = addBook(shelf);
        pickCoverAndFile(manager);
        ((EditText) manager.findViewById(R.id.etName)).setText("我的书");
        tap(manager, R.id.ivSave);
        // Saving finishes the manager, and its result is handed to the shelf before the grid is
        // read.
        returnTo(shelf, manager);

        assertEquals("我的书", bookName(shelf, 0));
        BookBean saved = stored(string(R.string.love_novel_title)).get(0);
        // Full paths under external storage are stored, not just the names shown on screen.
        assertEquals(new File(android.os.Environment.getExternalStorageDirectory(), "Books/story.txt").getPath(), saved.path);
        assertEquals(new File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera/cover.jpg").getPath(), saved.cover);
    }

    /** The save checks run in order cover, file, name, then the name clash, and save nothing. */
    @Test
    public void refusesAnIncompleteBook() throws Exception {
        String love = string(R.string.love_novel_title);
        // One stored book gives a name to clash with, and a count that must stay at 1.
        store(love, book(love, "旧书", "2026-01-02 10:00:00"));
        ClassifyListActivity shelf = openCategory(0);
        tap(shelf, R.id.ivAddBook);
        BookManagerActivity manager = next(BookManagerActivity.class);
        // With nothing filled in, the cover check comes first.
        tap(manager, R.id.ivSave);
        assertEquals(string(R.string.no_book_cover_hint), toast());
        pickCoverAndFile(manager);
        ((EditText) manager.findViewById(R.id.etName)).setText("   ");
        tap(manager, R.id.ivSave);
        assertEquals(string(R.string.no_book_name_hint), toast());
        ((EditText) manager.findViewById(R.id.etName)).setText("旧书");
        tap(manager, R.id.ivSave);
        assertEquals(string(R.string.name_exist_hint), toast());
        // None of the refused saves finishes the manager or writes to storage.
        assertFalse(manager.isFinishing());
        assertEquals(1, stored(love).size());
    }

    /** A book with a cover but no file is refused with the file hint. */
    @Test
    public void refusesABookWithoutFile() throws Exception {
        ClassifyListActivity shelf = openCategory(0);
        BookManagerActivity manager = addBook(shelf);
        // Only the cover is picked, so the save stops at the file check, which comes after the
        // cover check.
        pickCover(manager);
        tap(manager, R.id.ivSave);
        assertEquals(string(R.string.no_file_hint), toast());
    }

    /** Job 8: confirm with nothing checked; the placeholders for no images and no permission. */
    @Test
    public void albumHintsAndPlaceholders() throws Exception {
        ClassifyListActivity shelf = openCategory(0);
        BookManagerActivity manager = addBook(shelf);
        // No image is on the device here, so openAlbum returns once the empty image shows.
        ChooseAlbumActivity album = openAlbum(manager);
        assertEquals(R.drawable.wuwenjian, shadowOf(((ImageView) album.findViewById(R.id.ivEmpty)).getDrawable()).getCreatedFromResId());
        tap(album, R.id.ivConfirm);
        assertEquals(string(R.string.please_choose_photo_hint), toast());
        // Confirming with no image checked keeps the album open.
        assertFalse(album.isFinishing());

        // The static flag is set before the screen is built, so the album starts as if permission
        // were refused.
        ChooseAlbumActivity.sHasPermission = false;
        ChooseAlbumActivity denied = Robolectric.buildActivity(ChooseAlbumActivity.class).setup().get();
        waitUntil(() -> denied.findViewById(R.id.ivEmpty).isShown());
        assertEquals(R.drawable.wuquanxian, shadowOf(((ImageView) denied.findViewById(R.id.ivEmpty)).getDrawable()).getCreatedFromResId());
    }

    /** Job 8: the device's images under DCIM and Pictures, one checked at a time. */
    @Test
    public void checksOneImageAtATime() throws Exception {
        // One image under DCIM and one under Pictures; both folders are read, which gives two
        // rows.
        deviceFile("DCIM/a.jpg");
        File second = deviceFile("Pictures/b.png");
        ChooseAlbumActivity album = openAlbum(addBook(openCategory(0)));
        assertEquals(2, count(album, R.id.rvAlbum));
        // Checking row 1 clears the mark on row 0, and the cleared mark is INVISIBLE rather than
        // GONE.
        tap(row(album, R.id.rvAlbum, 0));
        tap(row(album, R.id.rvAlbum, 1));
        assertEquals(View.INVISIBLE, row(album, R.id.rvAlbum, 0).findViewById(R.id.ivCheck).getVisibility());
        assertEquals(View.VISIBLE, row(album, R.id.rvAlbum, 1).findViewById(R.id.ivCheck).getVisibility());
        tap(album, R.id.ivConfirm);
        // Confirm returns the checked image's full path in the extra path; row 1 holds the
        // Pictures file here.
        assertEquals(second.getPath(), shadowOf(album).getResultIntent().getStringExtra("path"));
    }

    /** Job 4: editing a book's name replaces the stored entry, with no duplicate. */
    @Test
    public void editsABook() {
        String love = string(R.string.love_novel_title);
        // Two books are stored, so an old entry left beside the edited one would make three.
        store(love, book(love, "旧书", "2026-01-02 10:00:00"), book(love, "别的书", "2026-01-01 10:00:00"));
        ClassifyListActivity shelf = openCategory(0);
        // Row 0 is the newer of the two, and it is the one edited.
        BookManagerActivity manager = editFirstBook(shelf);
        assertEquals("旧书", text(manager, R.id.etName));
        ((EditText) manager.findViewById(R.id.etName)).setText("新名字");
        tap(manager, R.id.ivSave);
        returnTo(shelf, manager);

        List<BookBean> books = stored(love);
        assertEquals(2, books.size());
        // Exactly one entry has the new name and none has the old, so the entry was replaced and
        // not added.
        assertEquals(1, books.stream().filter(b -> b.name.equals("新名字")).count());
        assertEquals(0, books.stream().filter(b -> b.name.equals("旧书")).count());
        assertEquals(2, count(shelf, R.id.rvBookList));
    }

    /** Job 4: a category picked in the classify list moves the book there. */
    @Test
    public void movesABookToAnotherCategory() {
        String love = string(R.string.love_novel_title);
        String suspense = string(R.string.suspense_novel_title);
        store(love, book(love, "旧书", "2026-01-02 10:00:00"));
        ClassifyListActivity shelf = openCategory(0);
        BookManagerActivity manager = editFirstBook(shelf);
        tap(manager, R.id.rlClassify);
        // The classify field opens a dialog whose list holds the categories to move to; only the
        // three built-ins exist here.
        RecyclerView classifies = dialog().findViewById(R.id.rvClassify);
        assertEquals(3, classifies.getAdapter().getItemCount());
        // Row 1 of that list is the suspense category.
        tap(row(classifies, 1));
        assertEquals(suspense, text(manager, R.id.tvClassify));
        tap(manager, R.id.ivSave);
        returnTo(shelf, manager);

        // The old category keeps an empty list rather than nothing, so the parse gives size 0.
        assertEquals(0, stored(love).size());
        assertEquals("旧书", stored(suspense).get(0).name);
        // The moved book is stored under its new category and also carries that category's name.
        assertEquals(suspense, stored(suspense).get(0).classifyName);
        // The shown category is now empty, so its shelf falls back to the empty view.
        assertEquals(View.VISIBLE, shelf.findViewById(R.id.emptyView).getVisibility());
    }

    /** Job 5: a deleted book is gone from the grid and from storage. */
    @Test
    public void deletesABook() {
        String love = string(R.string.love_novel_title);
        store(love, book(love, "旧书", "2026-01-02 10:00:00"), book(love, "留下", "2026-01-01 10:00:00"));
        ClassifyListActivity shelf = openCategory(0);
        tap(row(shelf, R.id.rvBookList, 0).findViewById(R.id.ivEdit));
        // The edit dialog's delete entry asks again, and confirming removes the book.
        tapDialog(R.id.tvDelete);
        tapDialog(R.id.ivConfirm);
        assertEquals(1, count(shelf, R.id.rvBookList));
        assertEquals("留下", bookName(shelf, 0));
        assertEquals(1, stored(love).size());
        // The book left is the one not tapped, both on screen and in storage.
        assertEquals("留下", stored(love).get(0).name);
    }

    /** Job 6: tapping a book hands its file's Uri to the reader. */
    @Test
    public void opensABook() {
        String love = string(R.string.love_novel_title);
        store(love, book(love, "旧书", "2026-01-02 10:00:00"));
        ClassifyListActivity shelf = openCategory(0);
        // Tapping a book starts a view intent for the book's file rather than a screen of the app.
        tap(row(shelf, R.id.rvBookList, 0));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The data is the file Uri of the path that book() stored.
        assertEquals(Uri.fromFile(new File("/sdcard/Books/旧书.txt")), intent.getData());
    }

    /** Job 7: a user category takes a new name with its books; a clash is refused; built-ins have no rename. */
    @Test
    public void renamesAUserCategory() {
        // A built-in category's title takes no taps, so it cannot be renamed.
        assertFalse(openCategory(0).findViewById(R.id.tvTitle).hasOnClickListeners());
        tap(home, R.id.tvAdd);
        typeDialog(R.id.etName, "科幻");
        tapDialog(R.id.ivConfirm);
        // Stored after the category is added and before it is opened, so the shelf loads this
        // book.
        store("科幻", book("科幻", "三体", "2026-01-02 10:00:00"));
        ClassifyListActivity shelf = openCategory(3);

        tap(shelf, R.id.tvTitle);
        tapDialog(R.id.ivConfirm);
        assertEquals(string(R.string.please_input_name), toast());
        // A name already in use gives the clash toast; typing goes to the latest dialog.
        typeDialog(R.id.etName, string(R.string.no_classify_title));
        tapDialog(R.id.ivConfirm);
        assertEquals(string(R.string.name_exist_hint), toast());
        // The title is tapped again to get a rename dialog for the new name.
        tap(shelf, R.id.tvTitle);
        typeDialog(R.id.etName, "奇幻");
        tapDialog(R.id.ivConfirm);

        assertEquals("奇幻", text(shelf, R.id.tvTitle));
        // The books move with the category, so the grid still shows the same book.
        assertEquals("三体", bookName(shelf, 0));
        assertEquals("奇幻", stored("奇幻").get(0).classifyName);
        // Nothing is left under the old name, so parsing gives null rather than an empty list.
        assertEquals(null, stored("科幻"));
        tap(shelf, R.id.ivBack);
        returnTo(home, shelf);
        // Home's category rows are TextViews; once the shelf's result is in, row 3 shows the new
        // name.
        assertEquals("奇幻", ((TextView) row(home, R.id.rvClassify, 3)).getText());
    }
}
