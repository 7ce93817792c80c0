/*
 * Selects, loads and maintains page layout templates for the pages of a print. Lookups start from
 * a page type and a print id. The print's parameters yield comma-separated layout names, and the
 * matching templates are loaded from the template repository. They are then filtered by whether
 * they carry text placeholders, by an orientation string built from image sizes, or by image-slot
 * count. Maintenance methods store downloaded layouts in one repository transaction and reconcile
 * their placeholders, move pages of pending orders off replaced layouts, and refresh local preview
 * and overlay file paths. The template repository is looked up once and cached, while the other
 * repositories are fetched from the repository factory on each call.
 */
package com.alroro.android.photoworld.domain.logic;

import android.text.TextUtils;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.FontKind;
import com.alroro.android.photoworld.domain.enums.PageSizeKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.helpers.ICalendarOverlayHelper;
import com.alroro.android.photoworld.domain.interfaces.ICollageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IContentPlaceholderRepository;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersLogic;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.models.CollageContentBase;
import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.domain.models.PrintThemeBase;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.PageLayoutT;
import com.alroro.android.photoworld.models.PlaceholderT;
import com.alroro.android.photoworld.utils.CollectionsUtils;
import com.alroro.android.photoworld.utils.FileUtils;
import com.alroro.android.photoworld.utils.ITransformInteractor;
import com.alroro.android.photoworld.utils.PhotoUtils;
import com.alroro.android.photoworld.utils.managers.BookManager;
import com.alroro.android.photoworld.utils.models.Compare;
import com.alroro.android.photoworld.utils.models.Equals;
import com.alroro.android.photoworld.utils.models.Predicate;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.FileNotFoundException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Besides template lookup, it owns layout synchronisation: layouts are written in a transaction,
 * and placeholders, previews and overlays are then kept in step with local asset files.
 */
public class PageTemplateLogic extends DomainBaseLogic {
  /**
   * Used as the log tag and as the prefix of every InvalidParameterException message thrown here.
   */
  private static final String logTag = "PageTemplateLogic";
  /**
   * The injected fields stay null until the constructor's inject call has run, so no method may
   * use them before construction completes.
   */
  @Inject protected ITransformInteractor transformInteractor;
  @Inject protected ITextSettingsLogic textSettingsLogic;
  @Inject protected ICalendarOverlayHelper calendarOverlayHelper;
  @Inject protected IAppInfoRepo appInfoRepo;
  @Inject protected IPrintParametersLogic printParametersLogic;
  @Inject protected IOrderRepository orderRepository;

  /**
   * Injection must come first because findTemplateForSizes, findTemplateForSize, updateTextFonts,
   * applyOverlays and the overlay helpers read the injected fields.
   */
  public PageTemplateLogic() {
    // inject dependencies
    ApplicationContext.getInstance().getApplicationComponent().inject( this);
    // Used only by findTemplateForPageContents to compute rotated photo sizes.
    pageContentLogic = new PageContentLogic();
  }


  /**
   * Keeps the templates allowed for the print and page type whose text capability matches that of
   * the page's current layout. For example, if layout pageLayoutID holds a Text placeholder, only
   * templates with a text placeholder are kept. The result is never null and is empty when the
   * print offers no templates.
   */
  public final ArrayList<PageTemplate> listTemplates(PageType pageType, Long printId, Long pageLayoutID) {

    ArrayList<PageTemplate> ret = new ArrayList<PageTemplate>();

    List<PageTemplate> list = getTemplatesForPrintId( pageType, printId );
    if( list!=null ) {
      // pageLayoutID is the database id of the current template, and its placeholder rows decide
      // the text flag once for the whole loop.
      boolean hasText = hasTextPlaceholders( pageLayoutID );
      for (PageTemplate temp : list) {
        // The two branches together keep a template exactly when its text flag equals hasText.
        if ((hasText  && temp.hasPlaceholderWithText())
          || (!hasText && !temp.hasPlaceholderWithText())) {
          ret.add(temp);
        }
      }
    }
    return ret;
  }

  public final ArrayList<PageTemplate> listTemplatesForPage(PageBase page) {
    // page must be non-null, and its layout id picks the text filter used by listTemplates.
    return listTemplates(page.getType(), page.getPrintID(), page.getLayoutID());
  }

  /**
   * Ensures that placeholders are correct
   *
   * @param placeholderRepo - repository of the placeholders
   * @param pageTemplateBase - page template for checking
   * @param layout - object with page layout info
   * @throws Exception
   */
  private boolean removeStalePlaceholders(IContentPlaceholderRepository placeholderRepo,
                                          PageTemplateBase pageTemplateBase, PageLayoutT layout) throws Exception {
    // The existing rows are listed before any placeholder is applied, so the deletion loop below
    // only examines rows that were stored beforehand. Rows created by applyPlaceholder are never
    // candidates for deletion.
    List<ContentPlaceholderBase> placeholders = placeholderRepo.listByPageId(pageTemplateBase.getId());

    // Each incoming placeholder definition is applied to the template's database id, which must
    // already exist. For that reason new templates are inserted before this method runs.
    for (PlaceholderT placeholderT : layout.placeholders) {
      getContentPlaceholderLogic().applyPlaceholder(pageTemplateBase.getId(), placeholderT);
    }

    // Collage rows hang off Group placeholders by id, so they must be removed together with their
    // placeholder.
    ICollageContentRepository collageRepo = getRepoFactory().getRepository(ICollageContentRepository.class);

    // deleting other stale placeholders
    for (ContentPlaceholderBase placeholder : placeholders) {
      boolean exist = false;
      for (PlaceholderT placeholderT : layout.placeholders) {
        if (placeholderT.placeholderId.equals(placeholder.getPlaceholderGUID())) {
          exist = true;
          break;
        }
      }

      if (!exist) {
        // The collage is deleted before its placeholder so that no collage row remains whose
        // owning placeholder is gone.
        if( placeholder.getCollageContentID()!=null ) {
          // remove if group exists
          collageRepo.deleteById(placeholder.getCollageContentID());
        }
        placeholderRepo.delete(placeholder);
      }
    }
    // The method always returns true on completion, and any failure surfaces as an exception to
    // updateLayoutsWithTransaction.
    return true;
  }

  /**
   * Assigned in the constructor.
   */
  private PageContentLogic pageContentLogic;

  /**
   * Filled lazily by getPageTemplateRepository, so code should go through that getter rather than
   * this field.
   */
  private IPageTemplateRepository pageTemplateRepository;
  private final ContentPlaceholderLogic contentPlaceholderLogic = new ContentPlaceholderLogic();
  private final PrintPageSizeLogic printPageSizeLogic = new PrintPageSizeLogic();
  private final PrintThemeLogic printThemeLogic = new PrintThemeLogic();

  /**
   * removeStalePlaceholders reaches the placeholder logic through this getter, so a subclass
   * override changes which logic applies placeholders.
   */
  protected ContentPlaceholderLogic getContentPlaceholderLogic() {
    return contentPlaceholderLogic;
  }

  /**
   * Counts only placeholders of kind Image. Group placeholders backed by collages add nothing
   * here, unlike in countImageSlots. A null list gives 0 and null entries are skipped.
   */
  public final int countImagePlaceholders(PageTemplateBase ti) {
    IContentPlaceholderRepository placeholderRepository = getRepoFactory().getRepository(IContentPlaceholderRepository.class);

    int imageCount = 0;
    List<ContentPlaceholderBase> placeholders = placeholderRepository.listByPageId(ti.getId());
    if (placeholders == null) return imageCount;

    for (ContentPlaceholderBase cph : placeholders) {
      if( cph==null ) continue;
      ContentKind kind = cph.getKind();
      if( kind==ContentKind.Image ) imageCount++;
    }
    return imageCount;
  }

  /**
   * Taken from {@link PrintBase#getDefaultPageLayoutId()} or {@link PrintBase#getDefaultCoverLayoutId}
   */
  public PageTemplateBase getDefaultTemplateBase(PrintBase print, PrintParametersBase printParams, PageType pageType) {
    String templateId = null;
    switch (pageType) {
      case FrontCover:
        templateId = print.getDefaultCoverLayoutId();
        break;
      case BackCover:
        break;
      case Content:
        templateId = print.getDefaultPageLayoutId();
        break;
      default:
        break;
    }

    PageTemplateBase templateBase = null;
    if (!TextUtils.isEmpty(templateId)) {
      templateBase = getPageTemplateRepository().getBaseByName(templateId);
    }

    // The fallback to the print parameters also runs when the print names a default that is not
    // stored.
    if (templateBase == null) {
      templateId = printParams.getDefaultLayoutIdOfPageWithType(pageType);
      if (!TextUtils.isEmpty(templateId)) {
        templateBase = getPageTemplateRepository().getBaseByName(templateId);
      }
    }
    return templateBase;
  }

  /**
   * layoutId is a database id and is unboxed, so it must be non-null. A value of 0 or less means
   * the page has no layout and goes straight to the type's default name from the print parameters.
   */
  public PageTemplateBase getTemplateBaseForPageOrDefault(PrintParametersBase printParams, Long layoutId, PageType pageType) {
    PageTemplateBase templateBase = null;
    if (layoutId > 0) {
      templateBase = getPageTemplateRepository()
        .getBaseById(layoutId);
    }

    if (templateBase == null) {
      String templateId = printParams.getDefaultLayoutIdOfPageWithType(pageType);
      if (!TextUtils.isEmpty(templateId)) {
        templateBase = getPageTemplateRepository().getBaseByName(templateId);
      }
    }
    return templateBase;
  }

  public PageTemplate getDefaultTemplate(PrintBase print, PageType pageType) {
    // The print's parameters are found through its book params id, which is then used for the
    // default layout lookup.
    PrintParametersBase printParams = getRepoFactory().getRepository(IPrintParametersRepository.class)
      .findById(print.getBookParamsID());
    return getDefaultTemplateWithPlaceholders(print, printParams, pageType);
  }

  /**
   * Wraps the resolved base in a PageTemplate with its stored placeholder rows attached. It
   * returns null when no default resolves.
   */
  public PageTemplate getDefaultTemplateWithPlaceholders(PrintBase print, PrintParametersBase printParams, PageType pageType) {
    IContentPlaceholderRepository placeholderRepository = getRepoFactory().getRepository(IContentPlaceholderRepository.class);
    PageTemplate template = null;

    PageTemplateBase base = getDefaultTemplateBase(print, printParams, pageType);
    if (base != null) {
      template = new PageTemplate(base);
      template.setContentPlaceholders(placeholderRepository.listByPageId(base.getId()));
    }
    return template;
  }

  /**
   * Same as getDefaultTemplateWithPlaceholders, but the base comes from the page's layout id with
   * the type default as fallback.
   */
  public PageTemplate getTemplateWithPlaceholders(PrintParametersBase printParams, Long layoutId, PageType pageType) {
    IContentPlaceholderRepository placeholderRepository = getRepoFactory().getRepository(IContentPlaceholderRepository.class);
    PageTemplate template = null;

    PageTemplateBase base = getTemplateBaseForPageOrDefault(printParams, layoutId, pageType);
    if (base != null) {
      template = new PageTemplate(base);
      template.setContentPlaceholders(placeholderRepository.listByPageId(base.getId()));
    }
    return template;
  }

  /**
   * An Image placeholder adds one slot. A Group placeholder adds its collage's max count when the
   * collage id is set and the collage row exists. For example, two Image placeholders plus a Group
   * whose collage allows 4 give 6. A null template gives 0.
   */
  public int countImageSlots(PageTemplate pageTemplate) {
    if (pageTemplate == null) {
      return 0;
    }

    int imageSlots = 0;
    ICollageContentRepository collageRepository = mRepoFactory.getRepository(ICollageContentRepository.class);
    for (ContentPlaceholderBase placeholder : pageTemplate.getContentPlaceholders()) {
      if (placeholder.getKind() == ContentKind.Image) {
        imageSlots += 1;
      } else if (placeholder.getKind() == ContentKind.Group && placeholder.getCollageContentID() != null) {
        CollageContentBase collage = collageRepository.getById(placeholder.getCollageContentID());
        if (collage != null) {
          imageSlots += collage.getMaxCount();
        }
      }
    }
    return imageSlots;
  }

  public int countImageSlotsById(PageTemplateBase pageTemplateBase) {
    // The template is reloaded by its database id so that its placeholder list is filled before
    // counting.
    return countImageSlots(getPageTemplateRepository().getPageTemplateWithDbId(pageTemplateBase.getId()));
  }

  /**
   * Takes the largest slot count over the content page layouts named in the print parameters, and
   * 0 when none are stored.
   */
  public int maxImageSlots(PrintParametersBase printParams) {
    int max = 0;
    String[] layoutIds = printParams.getPageLayoutIdsArray();
    List<PageTemplate> layouts = getPageTemplateRepository().listByNames(layoutIds);
    for (PageTemplate layout : layouts) {
      max = Math.max(max, countImageSlots(layout));
    }
    return max;
  }

  /**
   * Keys templates by their image orientation string. A null hasText disables the text filter, and
   * otherwise text capability must equal hasText. When orientationSpecial is set, templates whose
   * string BookManager treats as special are dropped. Templates sharing a string overwrite each
   * other, so the last one in list order is kept.
   */
  public HashMap<String, PageTemplate> mapByOrientation(List<PageTemplate> pageTemplates, Boolean hasText, boolean orientationSpecial) {

    HashMap<String, PageTemplate> templates = new HashMap<String, PageTemplate>();

    for (PageTemplate template : pageTemplates) {
      boolean orientationMatch = true;
      if( hasText!=null
        && ((hasText  && !template.hasPlaceholderWithText())
        || (!hasText && template.hasPlaceholderWithText()))) {
        orientationMatch = false;
      }
      if (orientationSpecial && orientationMatch) {
        orientationMatch = !BookManager.isSpecialOrientationConfig(template.getImagePlaceholdersOrientationConfiguration());
      }

      if (orientationMatch) {
        templates.put(template.getImagePlaceholdersOrientationConfiguration(), template);
      }
    }
    return templates;
  }

  /**
   * The image sizes become one orientation string, mapped through the print's page size kind. The
   * condition parses as (non-null and more than one size) or hasText. With several sizes or a text
   * layout, the search is by orientation with the size count as fallback. For example, a single
   * size on a layout without text yields the print's default template for the page type.
   */
  private PageTemplate findTemplateForSizes(List<SizeT> sizes, PageBase base) {
    if ((base == null) || (sizes == null)) {
      throw new InvalidParameterException(logTag+" getSuitableLayoutTemplate( List< SizeT >, PageModel ) parameters must be non null!");
    }

    PageTemplateLogic pageTemplateInteractor = new PageTemplateLogic();
    PrintBase print;
    boolean hasText = pageTemplateInteractor.hasTextPlaceholders(base.getLayoutID());
    PageSizeKind pageSize = printParametersLogic.getPageSizeKind(base.getPrintID());

    String orientationConfig = BookManager.getInstance().mapOrientationForSize(
      pageSize, SizeT.getOrientationConfigurationFromList(sizes));

    if (sizes != null && sizes.size() > 1 || hasText) {
      return findTemplateForBase(base, orientationConfig, sizes.size(), hasText);
    } else {
      // default template
      print = getRepoFactory().getRepository(IPrintRepository.class).findById(base.getPrintID());
      return getDefaultTemplate(print, base.getType());
    }
  }

  /**
   * Only unwraps the page's type, print id and layout id for findTemplateByOrientation.
   */
  private PageTemplate findTemplateForBase(PageBase base, String orientationConfig, int forImagesCount, boolean forText) {
    if (base == null) {
      throw new InvalidParameterException(logTag+" getSuitableLayoutTemplate( PageModel, S, i, b ) PageModel parameter must be non null!");
    }
    return findTemplateByOrientation(base.getType(), base.getPrintID(), base.getLayoutID(),
      orientationConfig, forImagesCount, forText);
  }

  /**
   * First looks for an exact orientation-string match among templates whose text capability equals
   * forText. If that fails, or the string is empty, it falls back to the nearest image count when
   * forImagesCount is positive. A print offering no templates returns null before the count
   * fallback is reached.
   */
  private PageTemplate findTemplateByOrientation(PageType pageType, Long printId, Long templateId, String orientationConfig,
                                                 int forImagesCount, boolean forText) {
    if (pageType == null || printId == null || templateId == null || orientationConfig == null) {
      throw new InvalidParameterException(logTag+" getSuitableLayoutTemplate( PageType, L, L, S, i, b ) parameters must be non null!");
    }

    PageTemplate pageTemplate = null;

    if (!TextUtils.isEmpty(orientationConfig)) {
      List<PageTemplate> list = listTemplates( pageType, printId, templateId );
      if (list == null || list.size() <= 0) return null;

      // getting all the templates that have appropriate orientation
      HashMap<String, PageTemplate> templates = mapByOrientation(list, forText, false);

      // get template, that has needed images orientation number
      pageTemplate = templates.get(orientationConfig);
    }

    // template wasn't found in the prev state or sizes wasn't provided so search by number of images
    if (pageTemplate == null && forImagesCount > 0) {
      pageTemplate = findBestTemplateByCount(pageType, printId,
        templateId, forImagesCount);
    }
    return pageTemplate;
  }

  /**
   * The page size is filled only when absent and is never overwritten. A new SizeT is built from
   * the width and height so the template does not hold the object returned by the size logic. A
   * null size from the size logic leaves the field null.
   */
  private void ensurePageSize(PageTemplateBase pageTemplateBase) {
    if (pageTemplateBase.getPageSize() == null) {
      // ensure page size
      SizeT pageSize = getPrintPageSizeLogic().getPageSize(pageTemplateBase.getPageSizeKind());
      if (pageSize != null) {
        pageTemplateBase.setPageSize(new SizeT(pageSize.width, pageSize.height));
      }
    }
  }

  /**
   * Looks the template up by its identifier string and returns its page ratio. It falls back to 1
   * when the identifier is empty or not stored.
   */
  public final float getPageRatio(String layoutId) {
    float ratio = 1;
    if (!TextUtils.isEmpty(layoutId)) {
      PageTemplateBase templateBase = getPageTemplateRepository().getByIdentifier(layoutId);
      if (templateBase != null) {
        ratio = templateBase.getPageRatio();
      }
    }
    return ratio;
  }

  /**
   * The size list starts with the given size and then adds each Image content on the page that has
   * a photo size, rotated by its normalized rotation. A template with fewer image placeholders
   * than sizes is rejected. For example, the given size plus two page photos make 3 sizes, so a
   * template with 2 image placeholders gives null.
   */
  public PageTemplate findTemplateForSize(PageBase base, SizeT size) {
    if ((base == null) || (size == null)) {
      throw new InvalidParameterException(logTag+" getSuitableLayoutTemplate( PageModel, SizeT )  parameters must be non null!");
    }

    // check out the page contents
    List<SizeT> sizes = new ArrayList<>();
    sizes.add( size );

    IPageContentRepository pageContentRepository = getRepoFactory().getRepository(IPageContentRepository.class);
    List<PageContent> pageContents = pageContentRepository.listContentsByPageId(base.getId());

    for (PageContent normalContent : pageContents) {
      if (normalContent.getKind() == ContentKind.Image
        && normalContent.getPhotoContentBase() != null
        && normalContent.getPhotoContentBase().getSize() != null) {

        float rotation = transformInteractor.getNormalizedRotation( normalContent.getImageTransform() );
        sizes.add( normalContent.getPhotoContentBase().getSize().rotatedSize(rotation) );
      }
    }

    PageTemplate template = findTemplateForSizes(sizes, base);
    if( template==null ) {
      return null;
    }
    if (template.getImagePlaceholders().size() < sizes.size()) {
      return null;
    }
    return template;
  }

  /**
   * contents may be null or hold entries without a photo or size, which are skipped. An empty size
   * list on a layout without text leads findTemplateForSizes to the default template.
   */
  public PageTemplate findTemplateForPageContents(PageBase base, List<PageContent> contents) {
    if (base == null) {
      throw new InvalidParameterException(logTag+" getSuitableLayoutTemplate( PageModel, List<PickedImage> ) PageModel parameter must be non null!");
    }

    List<SizeT> sizes = new ArrayList<SizeT>();

    if( contents != null ) {
      for (PageContent pickedImage : contents) {
        if( pickedImage==null ) continue;
        if( pickedImage.getPhotoContentBase()==null || pickedImage.getPhotoContentBase().getSize()==null ) continue;
        if (pickedImage != null && pickedImage.getPhotoContentBase() != null) {
          sizes.add(pageContentLogic.getRotatedPhotoSize(pickedImage));
        }
      }
    }
    return findTemplateForSizes(sizes, base);
  }

  /**
   * Resolved from the factory on first use and reused by every later call on this instance.
   */
  public final IPageTemplateRepository getPageTemplateRepository() {
    if( pageTemplateRepository==null ) {
      pageTemplateRepository = getRepoFactory().getRepository(IPageTemplateRepository.class);
    }
    return pageTemplateRepository;
  }

  public final PageTemplate getPageTemplateByLayoutId(String layoutId) {
    return getPageTemplateRepository().getByIdentifier(layoutId);
  }

  /**
   * Loads the print by id, then defers to getTemplatesForPrint for the page type.
   */
  public List<PageTemplate> getTemplatesForPrintId(PageType pageType, Long printId) {
    final IPrintRepository printRepository = getRepoFactory().getRepository( IPrintRepository.class );
    PrintBase print = printRepository.findById( printId );
    return getTemplatesForPrint( print, pageType );
  }

  public List<PageTemplate> getTemplatesForPage(PageBase page) {
    return getTemplatesForPrintId( page.getType(), page.getPrintID() );
  }

  /**
   * Chooses the comma-separated name list for the page type from the print's parameters. Other
   * page types leave the names null for listByNames. The split does no trimming, so "a,b" gives
   * names "a" and "b", while "a, b" gives "a" and " b".
   */
  public List<PageTemplate> getTemplatesForPrint(PrintBase print, PageType pageType) {
    final IPrintParametersRepository printParamsRepository = getRepoFactory().getRepository( IPrintParametersRepository.class );
    PrintParametersBase printParams = printParamsRepository.findById( print.getBookParamsID() );
    String[] layoutNames = null;
    switch (pageType) {
      case FrontCover:
        layoutNames = printParams.getCommaSeparatedFrontCovers().split(",");
        break;
      case BackCover:
        layoutNames = printParams.getCommaSeparatedBackCovers().split(",");
        break;
      case Content:
        layoutNames = printParams.getCommaSeparatedPageLayouts().split(",");
        break;
      default:
        break;
    }
    return getPageTemplateRepository().listByNames(layoutNames);
  }

  /**
   * Gathers the front cover, back cover and content templates for every print parameters row in
   * the category. A template is added only if no template gathered from an earlier row has the
   * same layout template id, ignoring case. Duplicates within the same row are compared only
   * against earlier rows, so both are kept.
   */
  public List<PageTemplate> getTemplatesForCategory(ProductCategory category) {

    List<PageTemplate> list = new ArrayList<>();
    final IPrintParametersRepository printParamsRepository = getRepoFactory().getRepository( IPrintParametersRepository.class );
    List<PrintParametersBase> docTypes = printParamsRepository.listByCategory(category);

    for (PrintParametersBase ptb : docTypes) {
      List<PageTemplate> printTemplates = new ArrayList<>();

      // front covers
      String[] layoutNames = ptb.getCommaSeparatedFrontCovers().split(",");
      if( layoutNames != null  &&  layoutNames.length > 0) {
        List<PageTemplate> templates = getPageTemplateRepository().listByNames( layoutNames );
        if( templates!=null && !templates.isEmpty() ) {
          printTemplates.addAll(templates);
        }
      }

      // back covers
      layoutNames = ptb.getCommaSeparatedBackCovers().split(",");
      if( layoutNames != null  &&  layoutNames.length > 0) {
        List<PageTemplate> templates = getPageTemplateRepository().listByNames( layoutNames );
        if( templates!=null && !templates.isEmpty() ) {
          printTemplates.addAll(templates);
        }
      }

      // content pages
      layoutNames = ptb.getCommaSeparatedPageLayouts().split(",");
      if( layoutNames != null  &&  layoutNames.length > 0) {
        List<PageTemplate> templates = getPageTemplateRepository().listByNames( layoutNames );
        if( templates!=null && !templates.isEmpty() ) {
          printTemplates.addAll(templates);
        }
      }

      // The anonymous predicate needs an effectively final reference to the accumulated list.
      final List<PageTemplate> result = list;
      List<PageTemplate> newList = CollectionsUtils.filter(printTemplates, new Predicate<PageTemplate>() {
        @Override
        public boolean test(final PageTemplate i) {
          return !CollectionsUtils.containsEqual(i, result, new Equals<PageTemplate>() {
            @Override
            public boolean areEqual(PageTemplate i0, PageTemplate i1) {
              return (i0.getLayoutTemplateID().equalsIgnoreCase(i1.getLayoutTemplateID()));
            }
          });
        }
      });

      if(newList!=null && ! newList.isEmpty() )
      {
        list.addAll(newList);
      }
    }
    return list;
  }

  protected PrintPageSizeLogic getPrintPageSizeLogic() {
    return printPageSizeLogic;
  }



  /**
   * Scans the print's text-compatible templates. An exact image-count match wins at once.
   * Otherwise it takes the template with the smallest surplus, and failing that the first template
   * with the most image placeholders. For example, needing 3 from templates with 2, 5 and 4 picks
   * 5 with surplus 2, then 4 with surplus 1. Needing 6 from the same list falls back to the 5. An
   * empty list gives null.
   */
  public PageTemplate findBestTemplateByCount(final PageType pageType, Long printId, Long pageLayoutID, int forImagesCount) {

    if (pageType == null || printId == null || pageLayoutID == null) {
      throw new InvalidParameterException(
          logTag+" getSuitableLayoutTemplate( PageType, Long, Long, int ) parameters must be non null!");
    }

    PageTemplate pageTemplate = null, pageTemplateMax = null;

    List<PageTemplate> list = listTemplates( pageType, printId, pageLayoutID );

    int maxImagesCount = 0, mininumDelta = 0;

    for( PageTemplate templ: list ) {
      int imagesCount = templ.getCountOfPlaceholdersWithImages();
      if( maxImagesCount < imagesCount ) {
        maxImagesCount = imagesCount;
        pageTemplateMax = templ;
      }

      // Only templates that can hold every image compete for the best fit, while the max tracker
      // above covers the case where none can.
      if( imagesCount>=forImagesCount ) {

        // Get the diff between images count in placeholders and needed count
        if (imagesCount == forImagesCount) {
          pageTemplate = templ;
          break;
        } else if (pageTemplate == null || (imagesCount - forImagesCount) < mininumDelta) {
          mininumDelta = imagesCount - forImagesCount;
          pageTemplate = templ;
        }
      }
    }

    if( pageTemplate==null ) pageTemplate = pageTemplateMax;

    return pageTemplate;
  }


  /**
   * Builds the orientation string from the photos and searches by orientation, then by the photo
   * count. Any null argument or an empty photo list gives null without searching.
   */
  public PageTemplate findTemplateForPhotos(final PageType pageType, Long printId, Long pageLayoutID, List<PhotoUtils> photos) {

    PageTemplate pageTemplate = null;

    if (pageType != null && printId != null && pageLayoutID != null && photos != null && photos.size() > 0) {
      PageTemplateLogic pageTemplateInteractor = new PageTemplateLogic();
      String orientationConfig = PhotoUtils.concatOrientationCodes(photos);
      boolean hasText = pageTemplateInteractor.hasTextPlaceholders(pageLayoutID);
      pageTemplate = findTemplateByOrientation(pageType, printId, pageLayoutID, orientationConfig, photos.size(), hasText);
    }

    return pageTemplate;
  }


  /**
   * Same selection as findBestTemplateByCount, with type, print and layout taken from the page. An
   * exact count match stops the scan, otherwise the smallest surplus wins, and the template with
   * the most placeholders is the last resort.
   */
  public PageTemplate findBestTemplateForBase(PageBase base, int forImagesCount) {

    if (base == null) {
      throw new InvalidParameterException(logTag+" getSuitableLayoutTemplate( PageModel, int ) PageModel parameter must be non null!");
    }

    PageTemplate pageTemplate = null, pageTemplateMax = null;

    List<PageTemplate> list = listTemplatesForPage( base );

    int maxImagesCount = 0, mininumDelta = 0;

    for( PageTemplate templ: list ) {
      int imagesCount = templ.getCountOfPlaceholdersWithImages();
      if( maxImagesCount < imagesCount ) {
        maxImagesCount = imagesCount;
        pageTemplateMax = templ;
      }

      if( imagesCount>=forImagesCount ) {

        // Get the diff between images count in placeholders and needed count
        if (imagesCount == forImagesCount) {
          pageTemplate = templ;
          break;
        } else if (pageTemplate == null || (imagesCount - forImagesCount) < mininumDelta) {
          mininumDelta = imagesCount - forImagesCount;
          pageTemplate = templ;
        }
      }
    }

    if( pageTemplate==null ) pageTemplate = pageTemplateMax;

    return pageTemplate;
  }

  /**
   * page must be non-null whenever photos is non-empty, and an empty or null photo list gives
   * null.
   */
  public PageTemplate findTemplateForPagePhotos(PageBase page, List<PhotoUtils> photos) {
    PageTemplate template = null;
    if( photos!=null && photos.size()>0 ) {
      template = findTemplateForPhotos(page.getType(), page.getPrintID(), page.getLayoutID(), photos);
    }
    return template;
  }




  /**
   * Returns true as soon as a stored placeholder of the layout's database id has kind Text. A null
   * list or null entries count as no text.
   */
  public boolean hasTextPlaceholders( Long layoutId ) {
    boolean hasText = false;
    ContentPlaceholderBase cph = null;

    final IContentPlaceholderRepository itemRepo = getRepoFactory().getRepository(IContentPlaceholderRepository.class);
    List<ContentPlaceholderBase> placeholders = itemRepo.listByPageId( layoutId );
    if(placeholders == null) {
      return hasText;
    };

    for (int ndx = 0; ndx < placeholders.size(); ndx++) {
      cph = placeholders.get(ndx);
      if( cph==null ) continue;
      ContentKind contentKind = cph.getKind();

      if( contentKind==ContentKind.Text ) {
        hasText = true;
        break;
      }
    }

    return hasText;
  }

  public final PageTemplate getPageTemplateWithDbId(Long id) {
    return getPageTemplateRepository().getPageTemplateWithDbId(id);
  }

  // Adjusts the font sizes of the page's text contents to the placeholders of the given template
  private void updateTextFonts(Page page, PageTemplateBase template) {
    PrintThemeLogic themeLogic = new PrintThemeLogic();
    IContentPlaceholderRepository placeholderRepository = getRepoFactory().getRepository(IContentPlaceholderRepository.class);
    PrintThemeBase theme = themeLogic.getPrintTheme(page.getThemeId());
    placeholderRepository.listByPageId(template.getId());
    for (PageContent content : page.getPageContents()) {
      if (content.getKind() == ContentKind.Text && content.getTextContentBase() != null) {
        ContentPlaceholderBase newPlaceholder = placeholderRepository.findById(content.getPlaceholderID());
        ContentPlaceholderBase oldPlaceholder = content.getContentPlaceholderBase();
        content.setContentPlaceholderBase(newPlaceholder);
        TextElement textElement = new TextElement(content, theme,
          textSettingsLogic.getTextSettings(page.getPrintID().longValue()), false);
        boolean adjusted = textElement.adjustFontSize();
        content.setContentPlaceholderBase(oldPlaceholder);
        if (adjusted) {
          content.setFontSize(textElement.getFontSize());
          content.setFontKind(Integer.valueOf(FontKind.CUSTOM.getKind()));
        }
      }
    }
  }

  /**
   * updatedLayouts maps each old layout identifier to its replacement. For every pending order,
   * pages that printLogic returns for the order's print and the old template's database id get
   * their fonts adjusted, the new template applied and the page saved. The print's default cover
   * and page layout names are then repointed. Pairs whose old or new identifier is not stored are
   * skipped.
   */
  public void replaceInactiveLayouts(HashMap<String, String> updatedLayouts, String logPrefix) {
    final IPrintRepository printRepository = getRepoFactory().getRepository( IPrintRepository.class );
    final IPrintParametersRepository paramsRepository =
      getRepoFactory().getRepository( IPrintParametersRepository.class );
    PageLogic pageLogic = new PageLogic();
    final PrintLogic printLogic = new PrintLogic();
    try {
      if (!updatedLayouts.isEmpty()) {
        //Replace the layout in the pages of all the pending orders

        List<OrderBase> orders = orderRepository.getPendingOrders();

        // Replace in orders
        if( orders != null ) {
          for (String oldId : updatedLayouts.keySet()) {
            String newId = updatedLayouts.get(oldId);
            PageTemplate newTemplate = getPageTemplateRepository().getByIdentifier(newId);
            PageTemplateBase oldTemplate = getPageTemplateRepository().getByIdentifier(oldId);


            if ( (oldTemplate == null) || (newTemplate == null)){
              continue;
            }

            for (OrderBase order : orders) {
              List<Page> pages = printLogic.getPagesInRange( order.getPrintID(), oldTemplate.getId() );
              for (Page page : pages) {
                // A failure on one page is logged and the loop moves on, so the remaining pages
                // and orders are still processed.
                try {
                  // Fonts are adjusted before applyTemplate, so the text sizes are set before the
                  // page is rebuilt on the new template.
                  updateTextFonts(page, newTemplate);
                  pageLogic.applyTemplate(page, newTemplate, true,
                    logPrefix + logTag+":updateInactiveLayouts();"
                  );
                  pageLogic.savePageAndRefresh(page, logPrefix + logTag + ":updateInactiveLayouts();" );
                } catch (Exception e) {
                  Logger.INSTANCE.logError(logTag, e.getMessage(), e);
                }
              }
              

              PrintBase print = printRepository.findById(order.getPrintID());
              if( print==null ) continue;
              boolean updatePrint = false;

              // Default names are compared ignoring case against the old template's layout id, and
              // the print is written only when at least one default changed.
              if(!TextUtils.isEmpty(print.getDefaultCoverLayoutId())) {
                if (print.getDefaultCoverLayoutId().equalsIgnoreCase(oldTemplate.getLayoutTemplateID())) {
                  print.setDefaultCoverLayoutId(newTemplate.getLayoutTemplateID());
                  updatePrint = true;
                }
              }

              if(!TextUtils.isEmpty(print.getDefaultPageLayoutId())) {
                if (print.getDefaultPageLayoutId().equalsIgnoreCase(oldTemplate.getLayoutTemplateID())) {
                  print.setDefaultPageLayoutId(newTemplate.getLayoutTemplateID());
                  updatePrint = true;
                }
              }

              if( updatePrint==true ) {
                printRepository.update(print);
              }
            }
          }

        }
      }
    } catch (Exception e) {
      Logger.INSTANCE.logError(logTag, e.getMessage(), e);
    } finally {
      // The migration-pending flag is cleared on every path, including an empty map, a null order
      // list and an exception.
      ApplicationContext.getInstance().setInactiveLayoutsMigrationPending(false);
    }
  }

  public boolean updateLayouts(ArrayList<PageLayoutT> layouts) {
    // Existing templates are cleared before the new set is stored.
    return updateLayoutsWithTransaction(layouts, true);
  }

  /**
   * Returns true only when every layout is stored. The first failing layout is logged and
   * rethrown, which stops the remaining ones, and the method then returns false. A transaction is
   * begun first and ended on every path. It is marked successful only on success.
   */
  public boolean updateLayoutsWithTransaction(ArrayList<PageLayoutT> layouts, boolean clearAllLayouts) {
    final IContentPlaceholderRepository contentPlaceholderRepository = getRepoFactory().getRepository(IContentPlaceholderRepository.class);
    // clear runs before beginTransaction, so it is not part of the transaction.
    if (clearAllLayouts) {
      getPageTemplateRepository().clear();
    }
    getPageTemplateRepository().beginTransaction();

    boolean ret = false;
    try {
      for (PageLayoutT layout : layouts) {

        try {
          // Existing layouts are found by name and refilled in place, so they keep their database
          // id and placeholder rows.
          PageTemplateBase pageTemplateBase = getPageTemplateRepository().getBaseByName(layout.layoutId);
          if (pageTemplateBase == null) {
            pageTemplateBase = new PageTemplateBase();
            getMapper().fillPageLayoutT(pageTemplateBase, layout);

            // ensure template is present in database (an update needs the row's key, which a new template lacks)
            getPageTemplateRepository().insert(pageTemplateBase);
          } else {
            getMapper().fillPageLayoutT(pageTemplateBase, layout);
          }

          // Placeholders are reconciled against the template's database id, which a new template
          // only has after the insert above.
          removeStalePlaceholders(contentPlaceholderRepository, pageTemplateBase, layout);

          ensurePageSize(pageTemplateBase);

          // A second insert persists the fields that the mapper and ensurePageSize changed.
          getPageTemplateRepository().insert( pageTemplateBase );

        } catch (Exception e) {
          Logger.INSTANCE.logError(
            logTag,
            String.format("Error updating layout %s: %s", layout.layoutId, e.getMessage()),
            e
          );
          // The rethrow reaches the outer catch, which skips setTransactionSuccessful and leaves
          // ret false.
          throw e;
        }
      }
      getPageTemplateRepository().setTransactionSuccessful();
      ret = true;

    } catch (Exception e) {
    } finally {
      getPageTemplateRepository().endTransaction();
    }

    return ret;
  }

  /**
   * Updates the page size of the layouts
   */
  public void refreshPageSize(PageTemplate layout) {
    getPageTemplateRepository().beginTransaction();

    try {

      PrintPageSizeLogic printPageSizeInteractor = getPrintPageSizeLogic();
      SizeT pageSize = printPageSizeInteractor.getPageSize( layout.getPageSizeKind() );
      if (pageSize != null) {
        layout.setPageSize(new SizeT(pageSize.width, pageSize.height));

        getPageTemplateRepository().insert( layout );
      }

      getPageTemplateRepository().setTransactionSuccessful();

    } catch (Exception e) {
      Logger.INSTANCE.logError(logTag, e.getLocalizedMessage(), e);
    } finally {
      getPageTemplateRepository().endTransaction();
    }
  }

  public boolean applyOverlays(PageLayoutT layout) throws Exception {

    final IContentPlaceholderRepository placeholderRepositoryInternal = getRepoFactory().getRepository(IContentPlaceholderRepository.class);
    // The layout must already be stored under its layoutId, since the looked-up base is
    // dereferenced without a null check.
    List<ContentPlaceholderBase> placeholders = placeholderRepositoryInternal.listByPageId( getPageTemplateRepository().getBaseByName( layout.layoutId ).getId() );

    for (PlaceholderT placeholderT : layout.placeholders) {
      // Only Overlay definitions are handled, and each is matched to stored rows by GUID.
      if( placeholderT.kind!=ContentKind.Overlay.getCode() ) continue;

      for (ContentPlaceholderBase placeholder : placeholders) {
        if (placeholderT.placeholderId.equals(placeholder.getPlaceholderGUID())) {

          try {
            // The helper decides whether the client image URL names a set of calendar overlays or
            // a single image.
            if (calendarOverlayHelper.hasPlaceholders(
              placeholderT.overlay.clientImageUrl)) {
              //add purewhite images
              downloadPurewhiteOverlays(placeholder, placeholderT);
            } else {
              //apply overlay directly
              downloadOverlayImage(placeholder, placeholderT);
            }
          } catch (Exception e) {
            Logger.INSTANCE.logError(logTag, e.getMessage(), e);
          }

          // The row is written even when the download step threw, so any fields set before the
          // failure are kept.
          placeholderRepositoryInternal.update(placeholder);
        }
      }
    }
    return true;
  }



  // Downloads custom overlay image
  private void downloadOverlayImage(ContentPlaceholderBase placeholder,
                                    PlaceholderT overlay) throws Exception {
    String overlayImageUrl = "";
    try {
      //Getting the all asset images path
      overlayImageUrl = FileUtils.getAssetPath(ApplicationContext.getInstance(),
        "config/layouts", overlay.overlay.clientImageUrl);

    } catch (Exception e) {
      //Any exception in this code will be skipped
    }

    if (!overlayImageUrl.equals( placeholder.getOverlayImageUrl() )) {
      FileUtils.deleteFile( placeholder.getOverlayImageUrl() );

      placeholder.setOverlayImageUrl( overlayImageUrl );
      placeholder.setOverlayServerImageUrl( overlay.overlay.clientImageUrl );
      placeholder.setOverlayServerHighDefImageUrl( overlay.overlay.imageUrl );
    }
  }

  // Download all pure white overlays for specific overlay image (12 images)
  private void downloadPurewhiteOverlays( ContentPlaceholderBase placeholder,
                                          PlaceholderT overlay ) throws Exception {
    // Builds twelve monthly image names from the client URL, the app locale and "purewhite". For
    // each name that resolves to a path different from the stored one, the stored local file is
    // deleted unless it is an http URL.
    for (int month = 1; month <= 12; ++month) {
      String overlayImageName = calendarOverlayHelper.formatImageUrl(overlay.overlay.clientImageUrl, month,
        appInfoRepo.getLocale(), "purewhite");

      String overlayImageUrl = "";
      try {
        overlayImageUrl =
          FileUtils.getAssetPath(ApplicationContext.getInstance(),
            "config/layouts", overlayImageName);
      } catch (Exception e) {
        //Any exception in this code will be skipped
      }

      if (!TextUtils.isEmpty(overlayImageUrl) && !overlayImageUrl.equals(placeholder.getOverlayImageUrl())) {
        if (!FileUtils.isHttpUrl(placeholder.getOverlayImageUrl())) {
          FileUtils.deleteFile( placeholder.getOverlayImageUrl() );
        }
      }
    }
  }


  /**
   * Overlays need refreshing when any Overlay placeholder has no local path or still points to an
   * http URL. In that case the result of updateOverlays with the category's active themes is
   * returned. Otherwise the result is true, and a null layout or placeholder list gives false.
   */
  public boolean hasOverlayPlaceholders( PageTemplate layout, final ProductCategory category) {
    if( layout==null || layout.getContentPlaceholders() == null ) {
      return false;
    }
    boolean result = CollectionsUtils.containsWith(
      ContentKind.Overlay, layout.getContentPlaceholders(),
      new Compare<ContentPlaceholderBase, ContentKind>() {
        @Override
        public boolean compare(ContentPlaceholderBase i, ContentKind u) {
          return i != null && i.getKind() == u &&
            (TextUtils.isEmpty(i.getOverlayImageUrl()) || FileUtils.isHttpUrl(i.getOverlayImageUrl()));
        }
      }
    );

    if( result ) return updateOverlays( layout, printThemeLogic.getActiveThemes(category));
    return true;
  }

  //============================ Overlays ============================

  // Apply the themed versions of the overlays
  public boolean applyThemedOverlays( PageTemplate layout, List<PrintThemeBase> activeThemes ) {

    if( layout == null || layout.getContentPlaceholders() == null ) {
      return false;
    }
    boolean result = CollectionsUtils.containsWith(
      ContentKind.Overlay, layout.getContentPlaceholders(),
      new Compare<ContentPlaceholderBase, ContentKind>() {
        @Override
        public boolean compare(ContentPlaceholderBase i, ContentKind u) {
          return i != null && i.getKind() == u &&
            (TextUtils.isEmpty(i.getOverlayImageUrl()) || FileUtils.isHttpUrl(i.getOverlayImageUrl()));
        }
      }
    );

    if( result ) return updateOverlays( layout, activeThemes );
    return true;
  }


  /**
   * Resolves the preview and large-preview URLs to local files under config/layouts, saves the
   * template, then refreshes every Overlay placeholder. A missing file leaves the preview
   * unchanged and does not change the result, while other resolution or overlay failures make it
   * return false. A null or inactive layout returns true without doing any work.
   */
  public boolean updatePreviews( PageTemplateBase layout, List<PrintThemeBase> activeThemes ) {

    boolean isSaved = true;
    try {
      final IContentPlaceholderRepository placeholderRepositoryInternal = getRepoFactory().getRepository( IContentPlaceholderRepository.class );

      // previews
      if( layout==null ) {
        return isSaved;
      }
      if( !layout.isActive() ) {
        return isSaved;
      }

      // These originals are kept because the preview URL may be replaced below, and the large
      // preview branch uses both values.
      String fileName = layout.getPreviewURL(); //cache filename so we don't have to do it twice
      String largeFileName = layout.getPreviewLargeUrl();

      String clientFilePath;
      try {
        clientFilePath = PhotoUtils.resolveFilePath( layout.getPreviewURL(),
          null, "config/layouts", null);
      } catch (FileNotFoundException e) {
        Logger.INSTANCE.logError(logTag, e.getMessage(), e);
        clientFilePath = "";
      } catch (Throwable e) {
        Logger.INSTANCE.logError(logTag, e.getMessage(), e);
        clientFilePath = null;
        isSaved = false;
      }

      // The old preview file is deleted here without checking whether it is an http URL, unlike
      // the large preview branch.
      if( !TextUtils.isEmpty(clientFilePath) && !clientFilePath.equals(fileName) ) {
        if( !TextUtils.isEmpty(fileName) ) {
          FileUtils.deleteFile(fileName);
        }
        layout.setPreviewURL(clientFilePath);
      }

      // Large previews to be set common large preview for all previews when it isn't set
      if (layout.getPreviewURL().equals(layout.getPreviewLargeUrl())
        || TextUtils.isEmpty(layout.getPreviewLargeUrl())) {
        layout.setPreviewLargeUrl( fileName );
      } else {
        String largeFilePath = "";
        try {
          largeFilePath = PhotoUtils.resolveFilePath( layout.getPreviewLargeUrl(),
            null, "config/layouts", null );
        } catch (FileNotFoundException e) {
          Logger.INSTANCE.logError(logTag, e.getMessage(), e);
        } catch (Exception e) {
          Logger.INSTANCE.logError(logTag, e.getMessage(), e);
          largeFilePath = null;
          isSaved = false;
        }
        if( !TextUtils.isEmpty(largeFilePath) && !largeFilePath.equals(largeFileName) ) {
          if( !TextUtils.isEmpty(largeFileName) && !FileUtils.isHttpUrl( largeFileName )) {
            FileUtils.deleteFile( largeFileName );
          }
          layout.setPreviewLargeUrl(largeFilePath);
        }
      }


      // Insert is used to store the template's changed preview fields before its overlays are
      // processed.
      getPageTemplateRepository().insert( layout );

      List<ContentPlaceholderBase> themedPlaceholders =
        placeholderRepositoryInternal.listByPageId( layout.getId() );

      // overlays
      for( ContentPlaceholderBase placeholder: themedPlaceholders ) {
        // Only overlays with a server URL are resolved and written back, and a failure on one
        // overlay does not stop the others.
        if (placeholder.getKind() == ContentKind.Overlay) {
          try {
            if(!TextUtils.isEmpty( placeholder.getOverlayServerImageUrl() )) {
              if ( calendarOverlayHelper.hasPlaceholders(placeholder.getOverlayServerImageUrl())) {
                downloadThemedOverlays(placeholder, activeThemes);
              } else {
                downloadServerOverlay(placeholder);
              }
              placeholderRepositoryInternal.update(placeholder);
            }
          } catch (Exception e) {
            isSaved = false;
            Logger.INSTANCE.logError(logTag, e.getMessage(), e);
          }
        }
      }

    } catch (Throwable e) {
      Logger.INSTANCE.logError(logTag, e.getMessage(), e);
    }

    return isSaved;
  }

  /**
   * Runs the overlay half of updatePreviews without touching previews. It returns false if any
   * overlay fails, and true for a null or inactive layout.
   */
  public boolean updateOverlays(PageTemplateBase layout, List<PrintThemeBase> activeThemes ) {
    boolean isSaved = true;
    try {
      // previews
      if (layout == null) {
        return isSaved;
      }
      if (!layout.isActive()) {
        return isSaved;
      }

      final IContentPlaceholderRepository placeholderRepositoryInternal = getRepoFactory().getRepository(IContentPlaceholderRepository.class);
      List<ContentPlaceholderBase> themedPlaceholders =
        placeholderRepositoryInternal.listByPageId(layout.getId());

      // overlays
      for (ContentPlaceholderBase placeholder : themedPlaceholders) {
        if (placeholder.getKind() == ContentKind.Overlay) {
          try {
            if (!TextUtils.isEmpty(placeholder.getOverlayServerImageUrl())) {
              if (calendarOverlayHelper.hasPlaceholders(placeholder.getOverlayServerImageUrl())) {
                downloadThemedOverlays(placeholder, activeThemes);
              } else {
                downloadServerOverlay(placeholder);
              }
              placeholderRepositoryInternal.update(placeholder);
            }
          } catch (Exception e) {
            isSaved = false;
            Logger.INSTANCE.logError(logTag, e.getMessage(), e);
          }
        }
      }
    } catch (Throwable e) {
      Logger.INSTANCE.logError(logTag, e.getMessage(), e);
    }

    return isSaved;
  }

  // Downloads custom overlay image specified by server overlay file
  private void downloadServerOverlay( ContentPlaceholderBase placeholder ) throws Exception {
    // Resolves the server overlay under config/layouts. The stored local path is replaced only by
    // a non-empty path that differs from it, and the previous file is deleted unless it is an http
    // URL.
    String overlayImageUrl = PhotoUtils.resolveFilePath(placeholder.getOverlayServerImageUrl(),
      null, "config/layouts", null);

    if(!TextUtils.isEmpty(overlayImageUrl) && !overlayImageUrl.equals( placeholder.getOverlayImageUrl() )) {
      if( !FileUtils.isHttpUrl( placeholder.getOverlayImageUrl() ) ) {
        FileUtils.deleteFile( placeholder.getOverlayImageUrl() );
      }
      placeholder.setOverlayImageUrl( overlayImageUrl );
    }
  }

  //Download all themed overlays for specific overlay image (12 images)
  //theme passed as overlay name
  private void downloadThemedOverlays( ContentPlaceholderBase placeholder,
                                       List<PrintThemeBase> activeThemes ) throws Exception {
    // Builds names for 12 months times each active theme, using the theme name in the name. An
    // empty theme list builds none. For each resolved path that differs from the stored one, the
    // stored local file is deleted unless it is an http URL.
    for (int month = 1; month <= 12; ++month)
      for (PrintThemeBase pt : activeThemes) {
        String overlayImageName = calendarOverlayHelper.formatImageUrl(placeholder.getOverlayServerImageUrl(), month,
          appInfoRepo.getLocale(), pt.getName());

        String overlayImageUrl = PhotoUtils.resolveFilePath(overlayImageName, null, "config/layouts", null);

        if(!TextUtils.isEmpty(overlayImageUrl) && !overlayImageUrl.equals( placeholder.getOverlayImageUrl() )) {
          if( !FileUtils.isHttpUrl( placeholder.getOverlayImageUrl() ) ) {
            FileUtils.deleteFile( placeholder.getOverlayImageUrl() );
          }
        }
      }
  }

  public final float getAspectRatio(String layoutId) {
    // Same value as getPageRatio, including the fallback of 1.
    return getPageRatio(layoutId);
  }

  public PageTemplate findPageTemplate(PrintBase print, PageType pageType) {
    // Same as getDefaultTemplate: the print's parameters are loaded and the default template for
    // the page type is returned with its placeholders, or null.
    return getDefaultTemplate(print, pageType);
  }

  public PageTemplate getPageTemplate(PrintBase print, PageType pageType) {
    return getDefaultTemplate(print, pageType);
  }

  public PageTemplate findTemplate(PageBase base, SizeT size) {
    // Same checks and result as findTemplateForSize, including the exception on a null page or
    // size.
    return findTemplateForSize(base, size);
  }
}
