/*
 * Turns a vector drawable resource into a Compose ImageVector using Compose's Android vector
 * parser, whose non-public members the file-level suppression makes callable. rememberImageVector
 * keeps the result across recompositions, loadImageVector owns the XML parser, and
 * parseImageVectorEntry walks the nodes and returns the configuration flags alongside the vector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.vector

import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.AttributeSet
import android.util.Xml
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser
import androidx.compose.ui.graphics.vector.compat.createVectorImageBuilder
import androidx.compose.ui.graphics.vector.compat.isAtEnd
import androidx.compose.ui.graphics.vector.compat.parseCurrentVectorNode
import androidx.compose.ui.graphics.vector.compat.seekToStartTag
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

// Loads the image vector of a resource id and remembers it for that id
@Composable
fun ImageVector.Companion.rememberImageVector(id: Int): ImageVector {
    val context = LocalContext.current
    val res = context.resources
    val theme = context.theme
    val configuration = LocalConfiguration.current
    // Id, theme, resources and configuration are keys, so a change to any of them reloads the vector.
    return remember(id, theme, res, configuration) {
        loadImageVector(theme, res, id)
    }
}

fun ImageVector.Companion.loadImageVector(theme: Resources.Theme?, res: Resources, id: Int): ImageVector {
    val parser = res.getXml(id)
    try {
        parser.seekToStartTag()

        return parseImageVectorEntry(theme, res, parser).imageVector
    } finally {
        // Closing in finally releases the parser even when parsing throws.
        parser.close()
    }
}

fun parseImageVectorEntry(
    theme: Resources.Theme?,
    res: Resources,
    parser: XmlResourceParser
): ImageVectorCache.CacheEntry {
    val attrs: AttributeSet = Xml.asAttributeSet(parser)
    val configs = AndroidVectorParser(parser)

    val builder = configs.createVectorImageBuilder(res, theme, attrs)

    var pos = 0
    while (!parser.isAtEnd()) {
        // pos is returned by each call and fed into the next, so node parsing carries state across
        // iterations.
        pos = configs.parseCurrentVectorNode(res, attrs, theme, builder, pos)

        parser.next()
    }

    // configs.config holds the configuration flags gathered while parsing, paired here with the
    // built vector.
    return ImageVectorCache.CacheEntry(builder.build(), configs.config)
}
