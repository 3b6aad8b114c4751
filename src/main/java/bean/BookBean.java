/*
 * Plain data holder whose value equality covers all five fields, so two beans with the same text
 * in every field count as the same book or category.
 */
package bean;

import java.util.Objects;

/**
 * A book in a category; a bean with only classifyName set stands for a category.
 */
public class BookBean {

    public String classifyName;
    public String cover;
    public String path;
    public String name;
    public String date;

    public BookBean(String classifyName, String cover, String path, String name, String date) {
        this.classifyName = classifyName;
        this.cover = cover;
        this.path = path;
        this.name = name;
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test also rejects null, so equals(null) returns false rather than
        // throwing.
        if (!(o instanceof BookBean)) {
            return false;
        }
        BookBean other = (BookBean) o;
        return Objects.equals(classifyName, other.classifyName) && Objects.equals(cover, other.cover)
            && Objects.equals(path, other.path) && Objects.equals(name, other.name) && Objects.equals(date, other.date);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, so equal beans always hash alike, which
        // hash-based collections rely on.
        return Objects.hash(classifyName, cover, path, name, date);
    }
}
