/*
 * Orders upload items by amazonStatus in the enum's declaration order through one shared instance;
 * a null status on either item throws.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads

internal class AmazonStatusComparator : Comparator<FileUploadItem> {

    override fun compare(left: FileUploadItem, right: FileUploadItem): Int {
        return left.amazonStatus!!.compareTo(right.amazonStatus!!);
    }

    companion object {

        val BY_AMAZON_STATUS = AmazonStatusComparator()

    }

}
