/*
 * Turns a page-size kind into a width and height, and saves a batch of page sizes, through a
 * repository. The repository is built on first use from the inherited repo factory and then kept
 * in a field. Both the single lookup and the batch save use that one instance. The save runs all
 * its inserts and updates inside one transaction.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.enums.PageSizeKind;
import com.alroro.android.photoworld.domain.interfaces.IPrintPageSizeRepository;
import com.alroro.android.photoworld.domain.models.PrintPageSizeBase;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.PageSizeT;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.util.List;

public class PrintPageSizeLogic extends DomainBaseLogic {

  private static final String logTag = "PrintPageSizeLogic";

  protected IPrintPageSizeRepository pageSizeRepository;

  /**
   * Returns null when the kind is null, when the lookup throws (the exception is only logged), or
   * when nothing is stored for the kind.
   */
  public SizeT getPageSize(final PageSizeKind kind) {
    if (kind == null) {
      return null;
    }

    PrintPageSizeBase pageSize = null;
    try {
      pageSize =  getRepository().get(kind.getKind());
    } catch (Exception ex) {
      Logger.INSTANCE.logErrorMessage(logTag, ex.toString());
    }

    if (pageSize == null) {
      return null;
    }
    return new SizeT(pageSize.getWidth(), pageSize.getHeight());
  }

  public IPrintPageSizeRepository getRepository() {
    if (pageSizeRepository == null) {
      pageSizeRepository = getRepoFactory().createRepo(IPrintPageSizeRepository.class);
    }
    return pageSizeRepository;
  }

  /**
   * Returns false for a null list or when any step throws. Entries handled before the failure stay
   * applied. An empty list still begins, marks successful and ends a transaction, and returns true.
   */
  public boolean savePageSizes(List<PageSizeT> list) {
    if (list == null) {
      return false;
    }

    getRepository().beginTransaction();
    boolean retVal = true;
    try {
      for (PageSizeT pageSizeT : list) {
        // The lookup by kind picks the branch. A missing row is mapped to a new entity and
        // inserted. An existing row is refilled from the incoming values and updated in place.
        PrintPageSizeBase printPageSize = getRepository().get(pageSizeT.pageSizeKind);
        if (printPageSize == null) {
          printPageSize = getMapper().pageSizeTToPrintPageSize(pageSizeT);
          getRepository().insert(printPageSize);
        } else {
          getMapper().fillPageSizeT(printPageSize, pageSizeT);
          getRepository().update(printPageSize);
        }
      }
      getRepository().setTransactionSuccessful();
    } catch (Exception ex) {
      Logger.INSTANCE.logErrorMessage(logTag, ex.toString());
      retVal = false;
    }
    finally {
      // Runs on success and on failure, so every beginTransaction is matched by an endTransaction.
      getRepository().endTransaction();
    }
    return retVal;
  }
}
