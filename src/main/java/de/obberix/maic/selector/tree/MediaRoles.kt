package de.obberix.maic.selector.tree

import de.obberix.maic.data.Media
import de.obberix.maic.data.isConvenience
import de.obberix.maic.data.isLowRes

/**
 * Returns if a media has a "primary" role, i.e. it is no convenience media,
 * represents its series and is neither low resolution nor a screenshot.
 */
val Media.isPrimaryMedia: Boolean
    get() = !isConvenience(this) && (representsSeries && !isLowRes(this) && !screenshot)

/**
 * Returns if a media has a "secondary" role, i.e. it is no convenience media
 * and does not represent its series.
 */
val Media.isSecondaryMedia: Boolean
    get() = !isConvenience(this) && !representsSeries
