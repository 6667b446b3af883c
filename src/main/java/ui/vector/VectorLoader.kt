package ui.vector

import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.AttributeSet
import android.util.Xml
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

// Loads the image vector of a resource id and remembers it for that id
@Composable
fun h1.c_2.b_2.rememberImageVector(id: Int): h1.c_2 {
    val context = LocalContext.current
    val res = context.resources
    val theme = context.theme
    // Only id is a key, so a new theme or resources with the same id reuses the remembered vector.
    return remember(id) {
        loadImageVector(theme, res, id)
    }
}

fun h1.c_2.b_2.loadImageVector(theme: Resources.Theme?, res: Resources, id: Int): h1.c_2 {
    // getXml throws Resources.NotFoundException for an unknown id.
    val parser = res.getXml(id)
    i1.c_2.j(parser)

    return parseImageVectorEntry(theme, res, parser).imageVector
}

fun parseImageVectorEntry(
    theme: Resources.Theme?,
    res: Resources,
    parser: XmlResourceParser
): ImageVectorCache.CacheEntry {
    val attrs: AttributeSet = Xml.asAttributeSet(parser)
    val configs = i1.a_2(parser)

    val builder = i1.c_2.a(configs, res, theme, attrs)

    // pos is carried from one step into the next, starting at 0.
    var pos = 0
    while (!i1.c_2.d(parser)) {
        pos = i1.c_2.g(configs, res, attrs, theme, builder, pos)

        // The parser advances exactly once per step, after the step has read its current event.
        parser.next()
    }

    // The second value is stored as configFlags, which removeInvalidated checks.
    return ImageVectorCache.CacheEntry(builder.e(), configs.a())
}
