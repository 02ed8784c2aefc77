/*
 * Plain mutable holder for seven nullable text fields describing one app entry: url, title, cover,
 * summary, tags, extra and author. Values go in through the seven-argument constructor or the
 * setters and come back unchanged from the getters. Nothing is validated, trimmed or defaulted, so
 * any field may read back as null.
 */
package app.city;

import androidx.annotation.Nullable;

public final class AppInfo {
    @Nullable
    private String url;
    @Nullable
    private String title;
    @Nullable
    private String cover;
    @Nullable
    private String summary;
    @Nullable
    private String tags;
    @Nullable
    private String extra;
    @Nullable
    private String author;

    /**
     * Leaves every field null until a setter runs.
     */
    public AppInfo() {
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getCover() {
        return this.cover;
    }

    @Nullable
    public final String getAuthor() {
        return this.author;
    }
    
    @Nullable
    public final String getExtra() {
        return this.extra;
    }

    @Nullable
    public final String getSummary() {
        return this.summary;
    }

    @Nullable
    public final String getTags() {
        return this.tags;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final void setCover(@Nullable String cover) {
        this.cover = cover;
    }

    public final void setAuthor(@Nullable String author) {
        this.author = author;
    }

    public final void setExtra(@Nullable String extra) {
        this.extra = extra;
    }


    public final void setSummary(@Nullable String summary) {
        this.summary = summary;
    }

    public final void setTags(@Nullable String tags) {
        this.tags = tags;
    }


    /**
     * The argument order (title, author, cover, url, summary, tags, extra) differs from the field
     * order above. All seven parameters are Strings, so swapping two of them in a call still
     * compiles and silently fills the wrong fields.
     */
    public AppInfo(@Nullable String title, @Nullable String author, @Nullable String cover, @Nullable String url,@Nullable String summary,@Nullable String tags,@Nullable String extra) {
        this.title = title;
        this.author = author;
        this.cover = cover;
        this.url = url;
        this.summary = summary;
        this.tags = tags;
        this.extra = extra;
    }

}
