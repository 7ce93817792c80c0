/*
 * Product categories keyed by integer codes, with a lookup from code to constant, a Gson
 * deserializer hook and per-category capability flags. Codes from JSON reach a constant either
 * through the @SerializedName strings or through ProductCategoryDeserializer, which resolves them
 * with findByProductCategory. The companion fills its table during class initialization, so
 * lookups need no setup call. Most flags compare the receiver's code with fixed constants, and
 * several build on others, such as supportChangeLayout using isPhotoPrintsDescendant.
 */
package com.alroro.android.photoworld.domain.enums

import android.util.SparseArray
import com.google.gson.JsonDeserializer
import com.google.gson.annotations.SerializedName
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import java.io.Serializable
import java.util.EnumSet

/**
 * Codes run from 0 to 21 in declaration order and are unique; the lookup table and every flag
 * compare codes, so a duplicate code would make two constants indistinguishable.
 */
enum class ProductCategory(val productCategory: Int) : Serializable {
  @SerializedName("0")
  None(0),
  @SerializedName("1")
  Book(1),
  @SerializedName("2")
  Calendar(2),
  @SerializedName("3")
  PhotoPrints(3),
  @SerializedName("4")
  Magnets(4),
  @SerializedName("5")
  Canvases(5),
  @SerializedName("6")
  FramedPrints(6),
  @SerializedName("7")
  PremiumPhotoPrints(7),
  @SerializedName("8")
  DoubleSidedPrints(8),
  @SerializedName("9")
  Portfolio(9),
  @SerializedName("10")
  LayflatBook(10),
  @SerializedName("11")
  AdventCalendar(11),
  @SerializedName("12")
  Squares(12),
  @SerializedName("13")
  Puzzle(13),
  @SerializedName("14")
  Poster(14),
  @SerializedName("15")
  Addon(15),
  @SerializedName("16")
  Card(16),
  @SerializedName("17")
  Postcard(17),
  @SerializedName("18")
  Case(18),
  @SerializedName("19")
  ECard(19),
  @SerializedName("20")
  Gift(20),
  @SerializedName("21")
  WallDeco(21);


  companion object {
    /**
     * Maps each code to its constant; get returns null for a code with no entry, and
     * findByProductCategory passes that null on.
     */
    private val lookup = SparseArray<ProductCategory>()

    /**
     * This runs after all constants are built, so EnumSet.allOf sees every one; put overwrites on
     * a repeated code, keeping the later constant.
     */
    init {
      //noinspection unchecked
      for (s in EnumSet.allOf(ProductCategory::class.java)) {
        lookup.put(s.productCategory, s)
      }
    }

    /**
     * Example: 13 returns Puzzle, while 22 or -1 return null rather than None, so callers must
     * handle null.
     */
    fun findByProductCategory(productCategory: Int): ProductCategory? {
      return lookup.get(productCategory)
    }

    /**
     * Hands back the same shared deserializer on every call, not a new one.
     */
    fun getDeserializer(): JsonDeserializer<ProductCategory> = ProductCategoryDeserializer.createInstance()

    /**
     * fromId, fromValue and fromInt are identical aliases of findByProductCategory.
     */
    fun fromId(productCategory: Int): ProductCategory? = findByProductCategory(productCategory)

    fun fromValue(productCategory: Int): ProductCategory? = findByProductCategory(productCategory)

    fun fromInt(productCategory: Int): ProductCategory? = findByProductCategory(productCategory)
  }

  // Condition --> if FramedPrints return false else true
  fun canDoClearPage(): Boolean {
    return productCategory != FramedPrints.productCategory
  }

  /**
   * True for Canvases, FramedPrints, AdventCalendar, Puzzle and Poster; all five also return true
   * from hasNoCover.
   */
  val isCollageDescendant: Boolean
    get() = productCategory == Canvases.productCategory || productCategory == FramedPrints.productCategory || productCategory == AdventCalendar.productCategory || productCategory == Puzzle.productCategory || productCategory == Poster.productCategory

  val supportsPageQuantity: Boolean
    get() = productCategory == PhotoPrints.productCategory || productCategory == FramedPrints.productCategory || productCategory == PremiumPhotoPrints.productCategory || productCategory == Squares.productCategory

  val supportsImagePickerPageQuantity: Boolean
    get() = productCategory == Magnets.productCategory

  /**
   * Reads a string resource through ApplicationContext on every access; PremiumPhotoPrints,
   * DoubleSidedPrints, Portfolio, LayflatBook and Addon have no branch and get the empty string.
   */
  val productDescription: String
    get() {
      when (this) {

        None -> return ApplicationContext.getInstance().resources.getString(R.string.product_unknown)
        Book -> return ApplicationContext.getInstance().resources.getString(R.string.book)
        Calendar -> return ApplicationContext.getInstance().resources.getString(R.string.calendar)
        PhotoPrints -> return ApplicationContext.getInstance().resources.getString(R.string.photo_prints)
        Magnets -> return ApplicationContext.getInstance().resources.getString(R.string.magnets)
        Canvases -> return ApplicationContext.getInstance().resources.getString(R.string.canvas)
        FramedPrints -> return ApplicationContext.getInstance().resources.getString(R.string.framed_prints)
        AdventCalendar -> return ApplicationContext.getInstance().resources.getString(R.string.advent_calendar)
        Squares -> return ApplicationContext.getInstance().resources.getString(R.string.squares)
        Puzzle -> return ApplicationContext.getInstance().resources.getString(R.string.puzzle)
        Poster -> return ApplicationContext.getInstance().resources.getString(R.string.photo_poster)
        Card -> return ApplicationContext.getInstance().resources.getString(R.string.greeting_cards)
        Postcard -> return ApplicationContext.getInstance().resources.getString(R.string.postcard)
        Case -> return ApplicationContext.getInstance().resources.getString(R.string.phone_case)
        ECard -> return ApplicationContext.getInstance().resources.getString(R.string.gift_voucher)
        Gift -> return ApplicationContext.getInstance().resources.getString(R.string.photo_gift)
        WallDeco -> return ApplicationContext.getInstance().resources.getString(R.string.wall_art)
        else -> return ""
      }
    }

  /**
   * Fixed English labels that do not go through resources; None, Addon, Card, Postcard, Case,
   * ECard, Gift and WallDeco fall through to "Unknown".
   */
  val mixpanelName: String
    get() {
      when (this) {

        Book -> return "Photo Book"
        Calendar -> return "Calendar"
        PhotoPrints -> return "Prints"
        Magnets -> return "Magnets"
        Canvases -> return "Canvas"
        FramedPrints -> return "FramedPrints"
        DoubleSidedPrints -> return "DoubleSidedPrints"
        LayflatBook -> return "Layflat Book"
        AdventCalendar -> return "Adv Calendar"
        PremiumPhotoPrints -> return "PremiumPhotoPrints"
        Portfolio -> return "Portfolio"
        Squares -> return "Squares"
        Puzzle -> return "Puzzle"
        Poster -> return "Poster"
        else -> return "Unknown"
      }
    }

  val isCanvas: Boolean
    get() = productCategory == ProductCategory.Canvases.productCategory

  val isPoster: Boolean
    get() = productCategory == ProductCategory.Poster.productCategory

  val canChangeImage: Boolean
    get() = isCanvas || isPoster

  val isPuzzle: Boolean
    get() = productCategory == Puzzle.productCategory

  val isMagnets: Boolean
    get() = productCategory == Magnets.productCategory

  val isSquare: Boolean
    get() = productCategory == Squares.productCategory

  val isCalendar: Boolean
    get() = productCategory == Calendar.productCategory || productCategory == AdventCalendar.productCategory

  /**
   * Uses isPhotoPrintsDescendant, which is declared further down; this works because both are
   * computed getters. The result is false for PhotoPrints, Magnets, Squares, Puzzle, Canvases and
   * Poster.
   */
  val supportChangeLayout: Boolean
    get() = !isPhotoPrintsDescendant && !isPuzzle && !isCanvas && !isPoster

  /**
   * False for Calendar and AdventCalendar (both through isCalendar), Puzzle, Magnets, Canvases and
   * Poster, and true for everything else, None included.
   */
  val supportBlurredPreview: Boolean
    get() = !isCalendar && !isPuzzle && !isMagnets && !isCanvas && !isPoster

  /**
   * True for AdventCalendar but not plain Calendar, plus Puzzle, Magnets, Squares, Canvases and
   * Poster.
   */
  val deactivatedInvoicePayments: Boolean
    get() = productCategory == AdventCalendar.productCategory || isPuzzle || isMagnets || isSquare || isCanvas || isPoster

  val supportCheckoutMaxPhotos: Boolean
    get() = isMagnets

  val isRequiresCreationsBatch: Boolean
    get() = productCategory == PhotoPrints.productCategory || productCategory == Squares.productCategory

  /**
   * Covers the five collage categories plus the three photo-print categories, eight in all; Book,
   * Calendar and the rest return false.
   */
  fun hasNoCover(): Boolean {
    return productCategory == PhotoPrints.productCategory || productCategory == Magnets.productCategory || productCategory == Canvases.productCategory || productCategory == FramedPrints.productCategory || productCategory == AdventCalendar.productCategory || productCategory == Squares.productCategory || productCategory == Puzzle.productCategory || productCategory == Poster.productCategory
  }

  val supportMoreInfoScreen: Boolean
    get() = isSquare

  val supportCustomizeProductScreen: Boolean
    get() = isCanvas || isPoster

  val supportProductBuilderVideo: Boolean
    get() = productCategory == Book.productCategory || productCategory == Calendar.productCategory

  val isPhotoPrintsDescendant: Boolean
    get() = productCategory == PhotoPrints.productCategory || productCategory == Magnets.productCategory || productCategory == Squares.productCategory

  fun hasSpiral(): Boolean {
    return productCategory == Calendar.productCategory
  }
}
