/*
 * Sorts picker items by their type's numeric code, then breaks ties within a type: images come
 * newest first when both have a date, and folders are ordered by named path in natural string
 * order.
 */
package android.mibedex.com.imagepicker.models;

import java.util.Comparator;

public class PickerItemComparator implements Comparator<PickerItem> {
	@Override
	public int compare(PickerItem lhs, PickerItem rhs) {

		Integer lhsType = lhs.getType().getDataType();
		Integer rhsType = rhs.getType().getDataType();

		int result = lhsType.compareTo(rhsType);
		if (result == 0 && rhsType == PickerItemType.IMAGE.getDataType()) {
			PickerItemImage imgLhs = (PickerItemImage) lhs;
			if (imgLhs.getImageDate() != null) {
				PickerItemImage imgRhs = (PickerItemImage) rhs;
				if (imgRhs.getImageDate() != null) {
					// Comparing rhs to lhs reverses the order, so an older lhs gets a positive
					// result and sorts after a newer rhs.
					result = imgRhs.getImageDate().compareTo(imgLhs.getImageDate());
				}
			}
		}
		if (result == 0 && rhsType == PickerItemType.FOLDER.getDataType()) {
			PickerItemFolder folderLhs = (PickerItemFolder) lhs;
			PickerItemFolder folderRhs = (PickerItemFolder) rhs;
			result = folderLhs.getNamedPath().compareTo(folderRhs.getNamedPath());
		}
		return result;
	}
}
