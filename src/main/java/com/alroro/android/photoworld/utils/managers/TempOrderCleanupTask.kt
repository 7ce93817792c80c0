/*
 * Runnable that releases a fresh MultipleProjectsManager, then deletes each temporary print
 * project except those listed in exceptBooks, on whatever thread runs it.
 */
package com.alroro.android.photoworld.utils.managers

import com.alroro.android.photoworld.domain.logic.OrderLogic
import com.alroro.android.photoworld.domain.logic.PrintLogic

internal class TempOrderCleanupTask(private val exceptBooks: List<Long>) : Runnable {
    override fun run() {
        val orderLogic = OrderLogic()
        val multipleProjectsManager = MultipleProjectsManager()
        multipleProjectsManager.release()
        val printLogic = PrintLogic()
        val tempPrintList = printLogic.allPrintBases
        for (print in tempPrintList) {
            val id = print.id
            // Prints with a null id are never deleted; e.g. exceptBooks [42] keeps print 42.
            if (!exceptBooks.contains(id) && id != null) {
                orderLogic.deleteProjectById(id)
            }
        }
    }
}
