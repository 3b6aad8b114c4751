/*
 * Holds one novel's cover, title, text and word count, all as strings set by the constructor.
 */
package bean;

public class NovelBean {

    public String cover;
    public String title;
    public String content;
    public String wordCount;

    public NovelBean(String cover, String title, String content, String wordCount) {
        this.cover = cover;
        this.title = title;
        this.content = content;
        this.wordCount = wordCount;
    }
}
