/*
 * Holds one article's theme, length limit, text and time as public fields set once by the
 * constructor.
 */
package bean;

public class ArticleBean {

    public String theme;
    public int maxLength;
    public String content;
    public String time;

    public ArticleBean(String theme, int maxLength, String content, String time) {
        this.theme = theme;
        this.maxLength = maxLength;
        this.content = content;
        this.time = time;
    }
}
