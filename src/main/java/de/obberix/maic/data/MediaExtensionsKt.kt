package de.obberix.maic.data

import de.obberix.maic.selection.PhotoSelectionStrategy
import de.obberix.maic.util.distance
import de.obberix.maic.util.register

/**
 * 核心数据类型扩展函数
 *
 * 该文件包含以下扩展函数：
 * - Event 的扩展：生成 ID、检查地理位置、图片选择
 * - 媒体列表的扩展：按 momentId 构建 Moment 列表
 */

/* 根据事件的媒体列表生成标识 */
fun Event.generateId(): String {
    return generateId(mediaItems)
}

/* 判断事件是否包含地理标记的媒体 */
fun Event.hasGeoReference(): Boolean {
    return mediaItems.any { it.coordinate != null }
}

/**
 * 判断事件地点是否在家
 *
 * @param location 家的位置坐标
 * @return true 如果事件中心与该位置的距离不超过 0.08
 */
fun Event.isAtHome(location: Coordinate?): Boolean {
    val home = centroid()
    // False if the event has no centroid or location is null; 0.08 is in distanceTo's units.
    return home != null && location != null && distance(home, location) <= 0.08
}

/**
 * 判断事件地点是否在家附近
 *
 * @param location 家的位置坐标
 * @return true 如果事件中心与该位置的距离不超过 30
 */
fun Event.isNearHome(location: Coordinate?): Boolean {
    val home = centroid()
    // Same null rules with a wider limit, so every event at home is also near home.
    return home != null && location != null && distance(home, location) <= 30.0
}

/* 从事件中选择图片的基础方法（使用默认策略） */
fun Event.select(count: Int): List<Media> {
    return select(count, PhotoSelectionStrategy())
}

/**
 * 从事件中选择图片并应用自定义策略
 */
fun Event.select(count: Int, strategy: de.obberix.maic.selection.PhotoSelectionStrategy): List<Media> {
    return select(mediaItems, count, strategy)
}

/* 将媒体列表按 momentId 分组，转换为 Moment 列表 */
fun List<Media>.toMoments(): List<Moment> {
    // Moments follow first-seen momentId order; an empty list still gets registered, as an empty
    // list.
    return this.groupBy { it.momentId }
        .map { (id, mediaItems) ->
            Moment(id = id, mediaItems = mediaItems)  // 创建 Moment 实例
        }.also { it.register() }
}
