/*
 * Lists the theme categories and derives labels from each: Gson names for serialization, localized
 * select and tab titles from resources, a search key and a Korean display name. Only UNKNOWN lacks
 * a SerializedName, and it falls to each method's else branch.
 */
package zenlelor.category

import android.content.res.Resources

import com.celpin.io.Celpin.R

import com.google.gson.annotations.SerializedName

enum class ThemeType(private val value: String) {
    @SerializedName("artist")
    ARTIST("artist"),
    @SerializedName("drama")
    DRAMA("drama"),
    @SerializedName("show")
    SHOW("show"),
    @SerializedName("movie")
    MOVIE("movie"),
    /**
     * The four categories above are matched explicitly in every method below, so each else branch
     * applies only to this constant.
     */
    UNKNOWN("unknown");

    fun getSelectTitle(resources: Resources): String = when(this) {
        ARTIST -> resources.getString(R.string.select_artist)
        DRAMA -> resources.getString(R.string.select_drama)
        SHOW -> resources.getString(R.string.select_show)
        MOVIE -> resources.getString(R.string.select_movie)
        else -> "All"
    }

    fun getTabTitle(resources: Resources): String = when(this) {
        ARTIST -> resources.getString(R.string.tab_idol)
        DRAMA -> resources.getString(R.string.tab_drama)
        SHOW -> resources.getString(R.string.tab_show)
        MOVIE -> resources.getString(R.string.tab_movie)
        else -> "All"
    }

    /**
     * Matches fromKey for the four categories, but UNKNOWN yields "all", which fromKey turns back
     * into UNKNOWN.
     */
    fun getSearchKey(): String = when(this) {
        ARTIST -> "artist"
        DRAMA -> "drama"
        SHOW -> "show"
        MOVIE -> "movie"
        else -> "all"
    }

    fun getDisplayName(): String = when(this) {
        ARTIST -> "가수"
        DRAMA -> "드라마"
        SHOW -> "예능"
        MOVIE -> "영화"
        else -> "전체"
    }
}
