/*
 * Lists named screen identifiers as enum constants with no fields or methods; reordering them
 * changes each constant's ordinal, which matters to any code that stores or compares ordinals.
 */
package com.alroro.android.photoworld.presentation.enums

enum class AppScreen {
	Home,
	PageEditor,
	ProductBuilder,
	Splash,
	Welcome,
	FAQ,
	SaleItems,
	CoverChooser,
	SizeAndStyle,
	MagicBooksList,
	ImagePicker,
	ImagePickerFullscreen,
	ThemeChooser,
	ImageEditorScreen,
	TextEditor,
	StickersEditor,
	ProductPreview,
	Packages,
	ShippingPayment,
	IncompleteUploads,
	LoginSignup,
	OrderCompleted,
	CurrentProjects,
	PastOrdersList,
	PastOrder,
	Settings,
	CountryChooserSettings,
	MagicBookPreview,
	Payment,
	DetailPage,
	PaymentMethodSelector,
	Cart,
	BulkPricing,
	MagicBookType,
	CustomizeProduct,
	Addresses,
	Newsfeed,
	NewsfeedDetail,
	SetPassword,
	PhotoSelector
}
