package android.mibedex.com.imagepicker.models;

/**
 * Which adapter notification a change of the selection calls for.
 */
public enum NotifyDataSetChangedType {
	NotifyDataSetChanged,
	NotifyItemAdded,
	NotifyItemRemoved,
	NotifyItemUpdated
}
