/*
 * Enumerates eight super property kinds, from UserId through AppState.
 */
package android.aleks.com.eventtracker

enum class SuperPropertyType {
    UserId, StaleUserId, ProjectId, IsMagicBook, ProductId, ProductCategory, DeviceName, AppState
}
