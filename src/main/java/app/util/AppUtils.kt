/*
 * Top-level helpers for an Android app: locale-aware week ordering and date formatting, dp and px
 * conversion, view visibility and text styling extensions, drawable lookups keyed by a zone number
 * or platform string, turning a content or file Uri into a filesystem path, and a substring word
 * check. getPathFromUri is the one multi-step path. It classifies a document Uri by its authority
 * using the three is*Document checks, rebuilds a MediaStore or downloads Uri where needed, and
 * hands it to getDataColumn, which reads the _data column through the ContentResolver. Each date
 * formatter builds a fresh SimpleDateFormat per call, so no formatter instance is shared between
 * calls.
 */
package app.util

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.celpin.io.Celpin.R
import fallback.Fallback
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Returns all seven days, ordered to start at the default locale's first day of the week. For a
 * week starting on Sunday (ordinal 6), the slice 6..6 gives [SUNDAY] and 0 until 6 gives
 * MONDAY..SATURDAY, so the result is SUNDAY, MONDAY, and so on through SATURDAY. When the week
 * starts on Monday, the enum order already matches and is returned as is.
 */
fun getWeekDaysFromLocale(): Array<DayOfWeek> {
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    val weeks = DayOfWeek.values()
    return if (firstDayOfWeek != DayOfWeek.MONDAY) {
        weeks.sliceArray(firstDayOfWeek.ordinal..weeks.lastIndex) + weeks.sliceArray(0 until firstDayOfWeek.ordinal)
    } else weeks
}

/**
 * Converts this dp value to pixels through applyDimension, which scales by the display density.
 * toInt truncates, so 10 dp at density 2.625 gives 26.25, which becomes 26.
 */
fun Int.dpToPx(context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    ).toInt()
}


/**
 * Reads the "_data" column of the first row that a ContentResolver query on uri returns, with an
 * optional selection and its args. Returns null when uri is null, the query gives no cursor, or
 * the result is empty. getColumnIndexOrThrow throws if the provider has no such column.
 */
fun getDataColumn(
    context: Context,
    uri: Uri?,
    selection: String?,
    selectionArgs: Array<String>?
): String? {
    var cursor: Cursor? = null
    val column = "_data"
    val projection = arrayOf(column)

    try {
        // A null uri skips the query and leaves cursor null.
        cursor = uri?.let {
            context.contentResolver.query(
                it,
                projection,
                selection,
                selectionArgs,
                null
            )
        }
        // moveToFirst is false for an empty result, which falls through to the null return.
        if (cursor != null && cursor.moveToFirst()) {
            val column_index: Int = cursor.getColumnIndexOrThrow(column)
            return cursor.getString(column_index)
        }
    } finally {
        // Runs on every exit, including the early return inside try and a thrown exception, so the
        // cursor is always released.
        cursor?.close()
    }
    return null
}


private var fallback: Fallback = DefaultFallback


private val exec: ExecutorService = Executors.newSingleThreadExecutor()


/**
 * Writes year.month.day for the Korean and Chinese locale constants and month.day.year for every
 * other locale, in the device time zone. The when compares with equals, so only locales equal to
 * those language-only constants match; a locale that also carries a country takes the else branch.
 */
fun Locale.formatDate(date: Date): String {
    val sdf = when (this) {
        Locale.KOREAN -> SimpleDateFormat("yyyy.MM.dd", this)
        Locale.CHINESE -> SimpleDateFormat("yyyy.MM.dd", this)
        else -> SimpleDateFormat("MM.dd.yyyy", Locale.ENGLISH)
    }


    return sdf.format(date)
}

/**
 * Same locale choice as formatDate, with 24-hour hours and minutes added after the date.
 */
fun Locale.formatDateTime(date: Date): String {
    val sdf = when (this) {
        Locale.KOREAN -> SimpleDateFormat("yyyy.MM.dd HH:mm", this)
        Locale.CHINESE -> SimpleDateFormat("yyyy.MM.dd HH:mm", this)
        else -> SimpleDateFormat("MM.dd.yyyy HH:mm", Locale.ENGLISH)
    }

    return sdf.format(date)
}

/**
 * Same layout as formatDateTime with a comma before the time. The formatter's zone is set to
 * Asia/Seoul, so the printed clock time is Seoul time whatever the device zone is.
 */
fun Locale.formatDateTimeSeoul(date: Date): String {
    val sdf = when (this) {
        Locale.KOREAN -> SimpleDateFormat("yyyy.MM.dd, HH:mm", this)
        Locale.CHINESE -> SimpleDateFormat("yyyy.MM.dd, HH:mm", this)
        else -> SimpleDateFormat("MM.dd.yyyy, HH:mm", Locale.ENGLISH)
    }

    val timezone = TimeZone.getTimeZone("Asia/Seoul")

    // Must be set before format; otherwise a new SimpleDateFormat uses the device default zone.
    sdf.timeZone = timezone

    return sdf.format(date)
}

/**
 * Tries to turn uri into a filesystem path. Document Uris are classified by authority, a plain
 * content Uri is looked up through its _data column, and a file Uri yields its path. Anything
 * else, including a document Uri from an unrecognised provider, returns null. context must be
 * non-null on the branches that query, since they use context!!.
 */
fun getPathFromUri(context: Context?, uri: Uri): String? {
    // DocumentProvider
    if (DocumentsContract.isDocumentUri(context, uri)) {
        // ExternalStorageProvider
        when {
            isExternalStorageDocument(uri) -> {
                val docId = DocumentsContract.getDocumentId(uri)
                // A document id has the form volume:relative-path. For "primary:Download/a.pdf",
                // the result is the external storage directory plus "/Download/a.pdf".
                val split = (docId.split(":".toRegex())).toTypedArray()

                // The volume name is compared case-insensitively, so "PRIMARY" also matches.
                return if ("primary".equals(split[0], ignoreCase = true)) {
                    Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                } else {
                    // Non-primary volumes are not resolved: the user sees a toast and the caller
                    // gets null.
                    Toast.makeText(context, "Could not get file path. Please try again", Toast.LENGTH_SHORT).show()
                    null
                }
            }
            // DownloadsProvider
            isDownloadsDocument(uri) -> {
                val id = DocumentsContract.getDocumentId(uri)
                // The downloads document id is parsed as a Long, so a non-numeric id gives
                // null.
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), id.toLongOrNull() ?: return null
                )
                // Looks up the rebuilt downloads Uri through its _data column; the result may be
                // null.
                return getDataColumn(context!!, contentUri, null, null)
            }
            // MediaProvider
            isMediaDocument(uri) -> {
                val docId = DocumentsContract.getDocumentId(uri)
                // A media id has the form type:rowId, such as "image:42", and its prefix picks the
                // collection.
                val split = (docId.split(":".toRegex())).toTypedArray()
                val type = split[0]
                // Any prefix other than image, video or audio falls back to the general external
                // Files collection.
                val contentUri: Uri? = when {
                    "image" == type -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" == type -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" == type -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> MediaStore.Files.getContentUri("external")
                }
                // Selects the row whose _id equals the part after the colon, so "image:42" queries
                // the Images collection for _id 42.
                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                return getDataColumn(
                    context!!, contentUri, selection,
                    selectionArgs
                )
            }
        }
    } else if ("content".equals(uri.scheme, ignoreCase = true)) {
        // A content Uri that is not a document Uri is queried directly for its _data column.
        return getDataColumn(context!!, uri, null, null)
    } else if ("file".equals(uri.scheme, ignoreCase = true)) {
        // Returns the path component as is, without checking that the file exists.
        return uri.path
    }
    return null
}

/**
 * Each of these three checks compares the Uri authority with a fixed system provider authority; a
 * null authority never matches.
 */
fun isExternalStorageDocument(uri: Uri): Boolean {
    return "com.android.externalstorage.documents" == uri.authority
}

fun isDownloadsDocument(uri: Uri): Boolean {
    return "com.android.providers.downloads.documents" == uri.authority
}

fun isMediaDocument(uri: Uri): Boolean {
    return "com.android.providers.media.documents" == uri.authority
}

/**
 * Maps a zone number to a drawable resource id. Values with no branch, such as 0, 9 or anything
 * above 19, fall back to the jongno drawable. Branch order does not matter because each value
 * appears in only one branch.
 */
fun getDistrictIcon(zone: Int): Int {
    var districtIcon = when (zone) {
        1 -> R.drawable.ic_district_nowon
        2 -> R.drawable.ic_district_incheon
        3 -> R.drawable.ic_district_daejeon
        4 -> R.drawable.ic_district_ulsan
        5 -> R.drawable.ic_district_jeju
        6 -> R.drawable.ic_district_seongbuk
        8 -> R.drawable.ic_district_dongdaemun
        7 -> R.drawable.ic_district_jungnang
        10 -> R.drawable.ic_district_seodaemun
        11 -> R.drawable.ic_district_mapo
        13 -> R.drawable.ic_district_seocho
        15 -> R.drawable.ic_district_gangseo
        14 -> R.drawable.ic_district_dongjak
        16 -> R.drawable.ic_district_gyeonggi
        17 -> R.drawable.ic_district_gangwon
        18 -> R.drawable.ic_district_daegu
        19 -> R.drawable.ic_district_jeolla
        12 -> R.drawable.ic_district_songpa
        else -> R.drawable.ic_district_jongno
    }
    return districtIcon
}

/**
 * Only two platform strings get their own icon. "vlive", "admin" and every other value get the
 * clear background drawable. Matching is exact and case-sensitive.
 */
fun getPlatformIcon(platform: String): Int {
    return when (platform) {
        "naver" -> R.drawable.ic_image_platform_naver
        "instagram" -> R.drawable.ic_image_platform_instagram
        "vlive", "admin" -> R.drawable.bg_btn_clear_background
        else -> R.drawable.bg_btn_clear_background
    }
}

/**
 * Float counterpart of dpToPx that keeps the fraction: 10 dp at density 2.625 gives 26.25.
 */
fun dpToPxFloat(context: Context, dp: Float): Float =
    dp * context.resources.displayMetrics.density

/**
 * Inverse of dpToPxFloat: 30 px at density 3 gives 10 dp.
 */
fun pxToDp(context: Context, px: Float): Float {
    return px / context.resources.displayMetrics.density
}

/**
 * GONE removes the view from layout, unlike setInvisible, which hides the view but keeps its
 * space.
 */
fun View.setGone() {
    this.visibility = View.GONE
}

fun View.setInvisible() {
    this.visibility =
        View.INVISIBLE
}

fun View.setVisible() {
    this.visibility =
        View.VISIBLE
}

/**
 * Sets the text and ORs in the strike-through flag, keeping the other paint flags. Nothing here
 * clears the flag, so later text on this view stays struck through until the flag is removed
 * elsewhere.
 */
fun TextView.setStrikeThroughText(text: String) {
    this.text = text
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * Builds the eight-value array GradientDrawable expects: an x and a y radius per corner, ordered
 * top-left, top-right, bottom-right, bottom-left. Each corner uses the same value for x and y, so
 * corners are circular, and corners left at the default 0 stay square. The member function takes a
 * FloatArray, so calls with Float arguments resolve to this extension instead.
 */
fun GradientDrawable.setCornerRadii(
        topLeft: Float = 0f,
        topRight: Float = 0f,
        bottomRight: Float = 0f,
        bottomLeft: Float = 0f) =
        setCornerRadii(arrayOf(
                topLeft,     topLeft,
                topRight,    topRight,
                bottomRight, bottomRight,
                bottomLeft,  bottomLeft).toFloatArray())

/**
 * Resolves the color resource against the view's own context before applying it.
 */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) =
        setTextColor(context.getColorCompat(colorRes))

/**
 * ContextCompat.getColor returns the packed ARGB int for the resource, using this context's theme
 * on API levels that support themed colors.
 */
fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)

/**
 * Returns true as soon as text contains any entry of the word list as a substring, and false
 * otherwise. Matching is exact and case-sensitive with no normalisation, so an entry also matches
 * inside longer words, while text with spaces inserted or a different letter case does not match.
 * The list is rebuilt on every call and scanned entry by entry, so cost grows with list length
 * times text length.
 */
fun containsProfanity(text: String): Boolean {
    val badWords = listOf("10\uc0c8", "10\uc0c8\uae30", "10\uc0c8\ub9ac", "10\uc138\ub9ac",
            "10\uc250\uc774", "10\uc251", "10\uc2a4", "10\uc314", "10\uc314\uae30", "10\uc384", "10\uc54c",
            "10\ucc3d", "10\ud0f1", "18\uac83", "18\ub118", "18\ub144", "18\ub178", "18\ub188", "18\ub1ec",
            "18\ub7fc", "18\ub86c", "18\uc0c8", "18\uc0c8\ub07c", "18\uc0c9", "18\uc138\ub07c", "18\uc138\ub9ac",
            "18\uc139", "18\uc251", "18\uc2a4", "18\uc544", "c\ud30c", "c\ud314", "fuck", "\u3131\u3150",
            "\u3132\u314f", "\u3132\u3151", "\u3132\u3163", "\u3145\u3142\u3139\u3141", "\u3145\u3150",
            "\u3146\u3142\u3139\u3141", "\u3146\u314d", "\u3146\u3163", "\u3146\uc559", "\u314d\u314f", "\u51f8",
            "\uac08\ubcf4", "\uac08\ubcf4\ub144", "\uac15\uc544\uc9c0", "\uac19\uc740\ub144", "\uac19\uc740\ub1ec",
            "\uac1c\uac19\uc740", "\uac1c\uad6c\ub77c", "\uac1c\ub144", "\uac1c\ub188", "\uac1c\ub1ec",
            "\uac1c\ub300\uc911", "\uac1c\ub3c5", "\uac1c\ub3fc\uc911", "\uac1c\ub784", "\uac1c\ubcf4\uc9c0",
            "\uac1c\ubee5", "\uac1c\ubfd4", "\uac1c\uc0c8", "\uac1c\uc0c8\uae30", "\uac1c\uc0c8\ub07c",
            "\uac1c\uc0c8\ud0a4", "\uac1c\uc0c9\uae30", "\uac1c\uc0c9\ub07c", "\uac1c\uc0c9\ud0a4",
            "\uac1c\uc0c9\ud788", "\uac1c\uc100\ub07c", "\uac1c\uc138", "\uac1c\uc138\ub07c", "\uac1c\uc138\uc774",
            "\uac1c\uc18c\ub9ac", "\uac1c\uc448", "\uac1c\uc1f3\uae30", "\uac1c\uc218\uc791", "\uac1c\uc250",
            "\uac1c\uc250\ub9ac", "\uac1c\uc250\uc774", "\uac1c\uc251", "\uac1c\uc27d", "\uac1c\uc2a4\ub07c",
            "\uac1c\uc2dc\ud0a4", "\uac1c\uc2ed\uc0c8\uae30", "\uac1c\uc2ed\uc0c8\ub07c", "\uac1c\uc411",
            "\uac1c\uc539", "\uac1c\uc544\ub4e4", "\uac1c\uc790\uc2a5", "\uac1c\uc790\uc9c0", "\uac1c\uc811",
            "\uac1c\uc886", "\uac1c\uc88c\uc2dd", "\uac1c\ud5c8\uc811", "\uac54\uc0c8", "\uac54\uc218\uc791",
            "\uac54\uc2dc\ub07c", "\uac54\uc2dc\ud0a4", "\uac54\uc34c", "\uac78\ub808", "\uac8c\uc0c9\uae30",
            "\uac8c\uc0c9\ub07c", "\uad11\ub1ec", "\uad6c\ub155", "\uad6c\ub77c", "\uad6c\uba4d", "\uadf8\ub144",
            "\uadf8\uc0c8\ub07c", "\ub0c4\ube44", "\ub188\ud604", "\ub1ec", "\ub208\uae54", "\ub258\ubbf8\ub7f4",
            "\ub2c8\uadc0\ubbf8", "\ub2c8\uae30\ubbf8", "\ub2c8\ubbf8", "\ub2c8\ubbf8\ub784", "\ub2c8\ubbf8\ub7f4",
            "\ub2c8\ubbf8\uc539", "\ub2c8\uc544\ubc30", "\ub2c8\uc544\ubca0", "\ub2c8\uc544\ube44",
            "\ub2c8\uc5b4\ub9e4", "\ub2c8\uc5b4\uba54", "\ub2c8\uc5b4\ubbf8", "\ub2dd\uae30\ub9ac",
            "\ub2dd\uae30\ubbf8", "\ub300\uac00\ub9ac", "\ub3a1\uc2e0", "\ub3c4\ub77c\uc774", "\ub3c8\ub188",
            "\ub3cc\uc544\uc774", "\ub3cc\uc740\ub188", "\ub418\uc9c8\ub798", "\ub488\uc838", "\ub488\uc838\ub77c",
            "\ub488\uc9c4", "\ub488\uc9c4\ub2e4", "\ub488\uc9c8", "\ub4a4\uc9c8\ub798", "\ub4f1\uc2e0",
            "\ub514\uc838\ub77c", "\ub514\uc9c4\ub2e4", "\ub514\uc9c8\ub798", "\ub529\uc2dc", "\ub530\uc2dd",
            "\ub54c\ub188", "\ub610\ub77c\uc774", "\ub618\uc544\uc774", "\ub618\uc544\uc774", "\ub648\ub188",
            "\ub664\ub188", "\ub668\ub118", "\ub668\ub188", "\ub69c\uc7c1", "\ub760\ubc14", "\ub760\ubc1c",
            "\ub760\ubd88", "\ub760\ud314", "\uba54\uce5c\ub118", "\uba54\uce5c\ub188", "\ubbf8\ucdec",
            "\ubbf8\ucdec", "\ubbf8\uce5c", "\ubbf8\uce5c\ub118", "\ubbf8\uce5c\ub144", "\ubbf8\uce5c\ub188",
            "\ubbf8\uce5c\uc0c8\ub07c", "\ubbf8\uce5c\uc2a4\uae4c\uc774", "\ubbf8\ud2f4", "\ubbf8\ud2f4\ub118",
            "\ubbf8\ud2f4\ub144", "\ubbf8\ud2f4\ub188", "\ubc14\ub784\ub144", "\ubcd1\uc790", "\ubc45\ub9c8",
            "\ubc45\uc2e0", "\ubcbc\uc5c9\uc2e0", "\ubcd1\uc270", "\ubcd1\uc2e0", "\ubd80\ub784", "\ubd80\ub7f4",
            "\ubd88\uc54c", "\ubd88\ud560", "\ubd95\uac00", "\ubd99\uc5b4\uba39", "\ubdf0\uc6c5", "\ube05",
            "\ube05\uc2e0", "\ube4c\uc5b4\uba39", "\ube59\uc2dc", "\ube59\uc2e0", "\ube60\uac00",
            "\ube60\uad6c\ub9ac", "\ube60\uad74", "\ube60\ud050", "\ubed0\ud050", "\ubed1\ud050", "\ubf41\ud050",
            "\uc0c1\ub118\uc774", "\uc0c1\ub188\uc744", "\uc0c1\ub188\uc758", "\uc0c1\ub188\uc774", "\uc0c8\uac38",
            "\uc0c8\uae84", "\uc0c8\ub07c", "\uc0c8\uc0c8\ub07c", "\uc0c8\ud0a4", "\uc0c9\ub07c", "\uc0dd\uc448",
            "\uc138\uac38", "\uc138\uae84", "\uc138\ub07c", "\uc139\uc2a4", "\uc1fc\ud558\ub124", "\uc250",
            "\uc250\uae30", "\uc250\ub07c", "\uc250\ub9ac", "\uc250\uc5d0\uae30", "\uc250\ud0a4", "\uc251",
            "\uc263", "\uc268", "\uc26c\ubc1c", "\uc26c\ubc38", "\uc26c\ubc8c", "\uc26c\ubed8", "\uc26c\ud384",
            "\uc27d\uc54c", "\uc2a4\ud328\ud0b9", "\uc2a4\ud33d", "\uc2dc\uad81\ucc3d", "\uc2dc\ub07c",
            "\uc2dc\ub315", "\uc2dc\ub385", "\uc2dc\ub784", "\uc2dc\ubc1c", "\uc2dc\ubc8c", "\uc2dc\ubd80\ub784",
            "\uc2dc\ubd80\ub7f4", "\uc2dc\ubd80\ub9ac", "\uc2dc\ubd88", "\uc2dc\ube0c\ub784", "\uc2dc\ud30d",
            "\uc2dc\ud314", "\uc2dc\ud384", "\uc2e0\ubc1c\ub048", "\uc2ec\ubc1c\ub048", "\uc2ec\ud0f1", "\uc2ed8",
            "\uc2ed\ub77c", "\uc2ed\uc0c8", "\uc2ed\uc0c8\ub07c", "\uc2ed\uc138", "\uc2ed\uc250",
            "\uc2ed\uc250\uc774", "\uc2ed\uc2a4\ud0a4", "\uc2ed\uc314", "\uc2ed\ucc3d", "\uc2ed\ud0f1",
            "\uc2f6\uc54c", "\uc2f8\uac00\uc9c0", "\uc2f9\uc544\uc9c0", "\uc309\ub144", "\uc30d\ub118",
            "\uc30d\ub144", "\uc30d\ub188", "\uc30d\ub1ec", "\uc314\ub07c", "\uc315", "\uc329\uc448",
            "\uc334\ub144", "\uc345", "\uc345\ub144", "\uc345\ub188", "\uc361\uc1fc", "\uc368\ubc8c",
            "\uc369\uc744\ub144", "\uc369\uc744\ub188", "\uc384\uae84", "\uc384\uc5d1", "\uc4b8\ubc8c",
            "\uc4b8\ubed8", "\uc4b8\ud314", "\uc4b8\ud384", "\uc4f0\ubc14", "\uc4f0\ubc15", "\uc4f0\ubc1c",
            "\uc4f0\ubc8c", "\uc4f0\ud314", "\uc501\uc0c8", "\uc501\uc5bc", "\uc50c\ud30c", "\uc5288",
            "\uc528\ub07c", "\uc528\ub315", "\uc528\ub385", "\uc528\ubc14", "\uc528\ubc14\ub784", "\uc528\ubc15",
            "\uc528\ubc1c", "\uc528\ubc29", "\uc528\ubc29\uc0c8", "\uc528\ubc29\uc138", "\uc528\ubc38",
            "\uc528\ubc45", "\uc528\ubc8c", "\uc528\ubca8", "\uc528\ubd09", "\uc528\ubd09\uc54c",
            "\uc528\ubd80\ub784", "\uc528\ubd80\ub7f4", "\uc528\ubd80\ub801", "\uc528\ubd80\ub9ac", "\uc528\ubd88",
            "\uc528\ubd95", "\uc528\ube0c\ub784", "\uc528\ube60", "\uc528\ube68", "\uc528\ubf40\ub784",
            "\uc528\uc559", "\uc528\ud30c", "\uc528\ud30d", "\uc528\ud314", "\uc528\ud384", "\uc538\ub144",
            "\uc538\ub1ec", "\uc538\uc0c8\ub07c", "\uc539\uac19", "\uc539\ub144", "\uc539\ub1ec",
            "\uc539\ubcf4\uc9c0", "\uc539\uc0c8", "\uc539\uc0c8\uae30", "\uc539\uc0c8\ub07c", "\uc539\uc0c8\ub9ac",
            "\uc539\uc138", "\uc539\uc250", "\uc539\uc2a4\ud0a4", "\uc539\uc314", "\uc539\uc774",
            "\uc539\uc790\uc9c0", "\uc539\uc9c8", "\uc539\ucc3d", "\uc539\ud0f1", "\uc539\ud1ed", "\uc539\ud314",
            "\uc539\ud560", "\uc539\ud5d0", "\uc544\uac00\ub9ac", "\uc544\uac08", "\uc544\uac08\uc774",
            "\uc544\uac08\ud1b5", "\uc544\uad6c\ucc3d", "\uc544\uad6c\ud1b5", "\uc544\uad74", "\uc58c\ub9c8",
            "\uc591\ub118", "\uc591\ub144", "\uc591\ub188", "\uc5c4\ucc3d", "\uc5e0\ubcd1", "\uc5ec\ubb3c\ud1b5",
            "\uc5fc\ubcd1", "\uc5ff\uac19", "\uc618\ubcd1", "\uc618\ube59", "\uc624\uc785", "\uc65c\ub144",
            "\uc65c\ub188", "\uc6a4\ubcd1", "\uc721\uac11", "\uc740\ub144", "\uc744\ub144", "\uc774\ub144",
            "\uc774\uc0c8\ub07c", "\uc774\uc0c8\ud0a4", "\uc774\uc2a4\ub07c", "\uc774\uc2a4\ud0a4", "\uc784\ub9c8",
            "\uc790\uc2a5", "\uc7a1\uac83", "\uc7a1\ub118", "\uc7a1\ub144", "\uc7a1\ub188", "\uc800\ub144",
            "\uc800\uc0c8\ub07c", "\uc811\ub144", "\uc816\ubc25", "\uc870\uae4c", "\uc870\uae4c\uce58",
            "\uc870\ub0b8", "\uc870\ub610", "\uc870\ub7ad", "\uc870\ube60", "\uc870\uc7c1\uc774",
            "\uc870\uc9c0\ub0d0", "\uc870\uc9c4\ub2e4", "\uc870\ucc10", "\uc870\uc9c8\ub798", "\uc874\ub098",
            "\uc874\ub098\uac8c", "\uc874\ub2c8", "\uc874\ub9cc", "\uc874\ub9cc\ud55c", "\uc880\ubb3c",
            "\uc881\ub144", "\uc881\ubc25", "\uc883\uae4c", "\uc883\ub610", "\uc883\ub9cc", "\uc883\ubc25",
            "\uc883\uc774", "\uc883\ucc10", "\uc886\uac19", "\uc886\uae4c", "\uc886\ub098", "\uc886\ub610",
            "\uc886\ub9cc", "\uc886\ubc25", "\uc886\uc774", "\uc886\ucc10", "\uc887\uac19", "\uc887\uc774",
            "\uc88c\uc2dd", "\uc8fc\uae00", "\uc8fc\uae00\ub798", "\uc8fc\ub370\uc774", "\uc8fc\ub385",
            "\uc8fc\ub385\uc774", "\uc8fc\ub465\uc544\ub9ac", "\uc8fc\ub465\uc774", "\uc8fc\uc811",
            "\uc8fc\uc811\ub5a8", "\uc8fd\uace0\uc7a1", "\uc8fd\uc744\ub798", "\uc8fd\ud1b5", "\uc950\ub784",
            "\uc950\ub864", "\uc96c\ub514", "\uc9c0\ub784", "\uc9c0\ub7f4", "\uc9c0\ub864", "\uc9c0\ubbf8\ub784",
            "\uc9dc\uc2dd", "\uc9dc\uc544\uc2dd", "\ucabc\ub2e4", "\ucacd\ube71", "\ucc0c\ub784", "\ucc3d\ub140",
            "\uce90\ub144", "\uce90\ub188", "\uce90\uc2a4\ub07c", "\uce90\uc2a4\ud0a4", "\uce90\uc2dc\ud0a4",
            "\ud0f1\uad6c", "\ud314\ub7fc", "\ud37d\ud050", "\ud638\ub85c", "\ud638\ub85c\ub188",
            "\ud638\ub85c\uc0c8\ub07c", "\ud638\ub85c\uc0c9", "\ud638\ub85c\uc251",
            "\ud638\ub85c\uc2a4\uae4c\uc774", "\ud638\ub85c\uc2a4\ud0a4", "\ud6c4\ub77c\ub4e4",
            "\ud6c4\ub798\uc790\uc2dd", "\ud6c4\ub808", "\ud6c4\ub8b0")
    for (i in 0 until badWords.size) {
        if (text.contains(badWords[i])) return true
    }
    // Reached only when no entry matched; empty text also ends here, since every entry has at
    // least one character.
    return false
}
