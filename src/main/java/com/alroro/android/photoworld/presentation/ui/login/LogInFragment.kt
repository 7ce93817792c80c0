/*
 * Runs a full-screen dialog in which a user enters an email address and then, depending on the
 * presenter's state, a password, a name, a gender, a newsletter choice and a privacy consent.
 * Button and editor events are posted to the injected presenter. The presenter answers through the
 * LogInView callbacks, which rewrite the titles, the button label, the IME actions and the
 * ConstraintSet layout for the current LogInState. When the soft keyboard appears,
 * onKeyboardToggled computes how far the input block must move to stay above it and records the
 * offset in viewTranslate. Form data, the keyboard state and the offsets are saved to and restored
 * from the instance-state Bundle.
 */
package com.alroro.android.photoworld.presentation.ui.login

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnticipateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition

import com.google.android.material.textfield.TextInputLayout
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.support.IStoreCountryConfigPresenter
import com.alroro.android.photoworld.utils.IColorHelper
import com.alroro.android.photoworld.utils.KeyboardUtils
import com.alroro.android.photoworld.utils.KeyboardUtils.KeyboardState
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.utils.tracker.EventLogger

import android.aleks.com.eventtracker.EventScreens
import org.greenrobot.eventbus.EventBus
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.abs
import kotlin.math.floor

/**
 * The fragment acts as its own listener for keyboard toggles, layout changes, editor actions and
 * email text changes, and serves as the view passed to the presenter.
 */
class LogInFragment : BaseDialogFragment(), KeyboardUtils.SoftKeyboardToggleListener, View.OnLayoutChangeListener,
		TextView.OnEditorActionListener, LogInView, TextWatcher {

	@Inject
	lateinit var eventBus : EventBus

	@Inject
	lateinit var signUpPresenter : ILogInPresenter

	@Inject
	lateinit var eventLogger : EventLogger

	@Inject
	lateinit var schedulerProvider : ISchedulerProvider

	@Inject
	lateinit var storeCountryConfigPresenter : IStoreCountryConfigPresenter

	@Inject
	lateinit var colorHelper : IColorHelper

	private lateinit var startIconImageView : ImageView

	private lateinit var toolbar: Toolbar

	private lateinit var scrollView: ScrollView

	private lateinit var dismissScreen: ImageButton

	private lateinit var actionButton: Button

	private lateinit var resetPasswordButton : TextView

	private lateinit var titleTextView: TextView

	private lateinit var subTitleTextView: TextView

	private lateinit var processingProgress: ProgressBar

	private lateinit var emailTextInputLayout: TextInputLayout

    private lateinit var passwordTextInputLayout: TextInputLayout

	private lateinit var userFirstNameTextInputLayout: TextInputLayout

	private lateinit var userLastNameTextInputLayout: TextInputLayout

    private lateinit var layoutContainer: ConstraintLayout

	private lateinit var inputLayoutContainer: ConstraintLayout

	private lateinit var genderRadioButtonMale: RadioButton

	private lateinit var genderRadioButtonFemale: RadioButton

	private lateinit var newsletterCheckBox: CheckBox

	private lateinit var newsletterTextView: TextView

	private lateinit var privacyStatementCheckBox: CheckBox

	private lateinit var privacyStatementTextView: TextView

	private lateinit var errorTextView: TextView

	/**
	 * Holds -1 until onLayoutChange measures the logo block; restoring state with no saved value
	 * yields 0. updateViewTranslation scales only when this is greater than 0.
	 */
	private var imageContainerOrigHeight = -1

	/**
	 * This is the fraction of the logo block's height left after the keyboard offset; 1.0 means
	 * unscaled.
	 */
	private var viewScale = 1.0f

	/**
	 * -1 is the sentinel for no keyboard offset. Any other value is the cumulative vertical offset
	 * in pixels, which is negative when content moves up.
	 */
	private var viewTranslate = -1

	/**
	 * This is the visible screen area at the last keyboard adjustment, used to tell whether the
	 * keyboard grew taller while already shown.
	 */
	private var previousVisibleRect: Rect? = null

	/**
	 * Tracks the keyboard state across onKeyboardToggled callbacks. hideKeyboard sets IsClosing so
	 * that the next hidden callback finishes the reset.
	 */
	private var keyboardState = KeyboardUtils.KeyboardState.Hidden

	/**
	 * Used by applyStateConstraints; onCreate gives it a 200 ms anticipate interpolator.
	 */
	private val layoutTransition = AutoTransition()

	private val fadeOutTransition = AutoTransition()

	/**
	 * This single instance is reused. getViewModel overwrites its fields from the views, and
	 * restoreViewState refills it from the Bundle.
	 */
	private val viewModel = LogInViewModel(null)

	/**
	 * Together with statusBarHeight, this feeds the vertical-centering margin in onLayoutChange.
	 */
	private val screenSize = Utils.getDefaultContentSize()

	private val statusBarHeight = floor(Utils.getDefaultActionBarHeight().toDouble()).toInt()

	/**
	 * Holds the pending focus timers from showKeyboardDelayed; onStop clears them.
	 */
	private val disposables = CompositeDisposable()

	/**
	 * Returns "female" whenever the male button is unchecked, including when neither button is
	 * checked.
	 */
	private val selectedGender : String
		get() = if (genderRadioButtonMale.isChecked) "male" else "female"

	/**
	 * Gives the presenter the logger before registering this view. onCreateView calls this and
	 * onDestroyView reverses it through detachPresenter.
	 */
	fun attachPresenter() {
		signUpPresenter.run {
			trackEvent(eventLogger)
			registerView(this@LogInFragment)
		}
	}

	/**
	 * Unregisters the view first and then drops the logger, the reverse order of attachPresenter.
	 */
	fun detachPresenter() {
		signUpPresenter.run {
			detachView()
			trackEvent(null)
		}
	}

	private fun animateViewScale(childImageView: View, fromScale: Float, toScale: Float) {
    }

	override fun afterTextChanged(s: Editable) {
		when (signUpPresenter.getState()) {
			LogInState.ValidateUser,
            LogInState.ResetPassword -> {
				// no-op
			}
			else -> {
				if (!TextUtils.isEmpty(viewModel.userEmail) && !viewModel.userEmail.equals(s.toString(), ignoreCase = true)) {
					// Start new sign-up
					signUpPresenter.onSignUpClicked()
				}
			}
		}
	}

	override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
		// no-op
	}

	/**
	 * Switches the texts to the sign-up wording, re-lays out the form for the presenter's current
	 * state and focuses the first-name field after the keyboard delay. The contents of the fields
	 * are not touched.
	 */
	override fun clearInputs() {
		titleTextView.setText(R.string.sign_up)
		subTitleTextView.text  = ""
		actionButton.setText(R.string.register)
		applyStateConstraints()
		updateImeOptions()
		showKeyboardDelayed(userFirstNameTextInputLayout)
	}

	override fun dismissView() {
		dismiss()
	}
	
	override fun showValidationError(@StringRes resId: Int, validateInputType: ValidateInputType) {
		// If the fragment has no context, the message is null, which clears the error on the
		// targeted field instead of setting one.
		showInputError(context?.getString(resId), validateInputType)
	}

	/**
	 * Copies the current widget values into the shared viewModel and returns that same instance.
	 */
	override fun getViewModel() : LogInViewModel {
		viewModel.run {
			// Trims characters at or below the space character from both ends. If editText is
			// null, Kotlin's toString on null stores the string "null".
			userEmail = emailTextInputLayout.editText?.text.toString().trim { it <= ' ' }
			// The password is stored untrimmed.
			password = passwordTextInputLayout.editText?.text.toString()
			firstName = userFirstNameTextInputLayout.editText?.text?.trim{ it<=' ' }.toString()
			lastName = userLastNameTextInputLayout.editText?.text?.trim{ it <= ' ' }.toString()
			// The gender string goes into confirmedEmail, and on the next line the newsletter
			// checkbox goes into newUser. navigateToHome and onSaveInstanceState read these fields
			// back the same way.
			confirmedEmail = selectedGender
			privacyAccepted = privacyStatementCheckBox.isChecked
			newUser = newsletterCheckBox.isChecked
		}
		return viewModel
	}

	/**
	 * Marking IsClosing lets the next hidden-keyboard callback move to Hidden and undo any offset.
	 * If the keyboard is not Visible, the state is left as it is.
	 */
	override fun hideKeyboard() {
		if (KeyboardUtils.KeyboardState.Visible == keyboardState) {
			keyboardState = KeyboardUtils.KeyboardState.IsClosing
		}
		hideSoftKeyboard()
	}

	override fun hideLoading() {
		// This reverses showLoading; alpha returns to 0 together with GONE.
		actionButton.visibility = View.VISIBLE
		processingProgress.run {
			visibility = View.GONE
			alpha = .0f
		}
	}
	
	/**
	 * Despite its name, this puts the reset-password wording on the title, subtitle and button,
	 * then re-applies layout and IME actions for the current state.
	 */
	override fun hideProgress() {
		titleTextView.setText(R.string.reset_password)
		subTitleTextView.setText(R.string.enter_your_email_reset_your_password)
		actionButton.setText(R.string.send)
		applyStateConstraints()
		updateImeOptions()
	}

	/**
	 * Writes the viewModel back into the widgets. Setting the email text fires afterTextChanged. A
	 * gender value of "female" in any case checks the female button; any other value, including
	 * null, checks male.
	 */
	override fun navigateToHome() {
		emailTextInputLayout.editText?.setText(viewModel.userEmail)
		passwordTextInputLayout.editText?.setText(viewModel.password)
		userFirstNameTextInputLayout.editText?.setText(viewModel.firstName)
		userLastNameTextInputLayout.editText?.setText(viewModel.lastName)
		if ("female".equals(viewModel.confirmedEmail, ignoreCase = true)) {
			genderRadioButtonMale.isChecked = false
			genderRadioButtonFemale.isChecked = true
		} else {
			genderRadioButtonMale.isChecked = true
			genderRadioButtonFemale.isChecked = false
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Constraint changes animate over 200 ms with a slight pull-back before moving.
        layoutTransition.apply {
            setInterpolator(AnticipateInterpolator())
            setDuration(200)
        }
        fadeOutTransition.setDuration(100)
    }

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		dialog?.window?.attributes?.run {
			// Applies the dialog's enter and exit animation style once the window exists.
			windowAnimations = R.style.DialogAnimation
		}
	}

	override fun onError(message: String?) {
		// Error matches none of the field branches in showInputError, so the message lands in
		// errorTextView.
		showInputError(message, ValidateInputType.Error)
	}

	/**
	 * Builds a borderless, transparent, full-screen dialog whose placeholder content is an empty
	 * RelativeLayout. A DialogFragment creates its dialog before onCreateView, so the restored
	 * offsets and keyboard state are ready before the views are bound.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
        val dialogContentView = RelativeLayout(activity)
		return Dialog(activity as Context, R.style.DialogFragmentStyle).apply {
			requestWindowFeature(Window.FEATURE_NO_TITLE)
			setContentView(dialogContentView)
			window?.apply {
				setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
				setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			}
			if (savedInstanceState != null) {
				viewScale = savedInstanceState.getFloat(KEY_VIEW_SCALE, 1.0f)
				viewTranslate = savedInstanceState.getInt(KEY_VIEW_TRANSLATE, -1)
				// A missing value restores 0 rather than -1, and 0 also disables scaling in
				// updateViewTranslation.
				imageContainerOrigHeight = savedInstanceState.getInt(KEY_IMAGE_AND_DESC_CONTAINER_ORIG_HEIGHT, 0)
				(savedInstanceState.getSerializable(KEY_KEYBOARD_STATE) as? KeyboardState)?.run {
					keyboardState = this
				}
			}
		}
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		// Removes all menu items so no host menu entries show in this dialog.
		menu.clear()
		super.onCreateOptionsMenu(menu, inflater)
	}

    /**
     * Inflates and binds every view, then attaches the presenter, restores the saved state and
     * wires the listeners. It ends with applyStateConstraints so the first layout matches the
     * presenter's state.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.mibedex_fragment_login, container, false).apply {
            startIconImageView = findViewById(R.id.signStartIconImageView)
            scrollView = findViewById(R.id.scrollView)
            toolbar = findViewById(R.id.navigationToolBar)
            toolbar.navigationIcon?.setTint(colorHelper.getColorFromResource(ApplicationContext.getInstance(),R.color.colorPrimary))
	         // The toolbar's back arrow is only set in the ResetPassword layout, so this click
	         // normally arrives only there.
	         toolbar.setNavigationOnClickListener {
                 signUpPresenter.onBackPressed()
             }
             dismissScreen = findViewById(R.id.dismissScreen)
            // The presenter call is posted 100 ms later on the main handler instead of running
            // inside the click.
            dismissScreen.setOnClickListener {
				Utils.getMainHandler().postDelayed({
					signUpPresenter.dismissView()
				},100)
			}
            inputLayoutContainer = findViewById(R.id.loginEmailLayout)
			layoutContainer = findViewById(R.id.layoutContainer)
            actionButton = findViewById(R.id.actionButton)
            // Hides the keyboard first and waits 100 ms before asking the presenter for the next
            // step, so keyboard-state updates can arrive before the presenter's callbacks change
            // the layout.
            actionButton.setOnClickListener {
				hideKeyboard()
				Utils.getMainHandler().postDelayed({
					signUpPresenter.onNextClicked()
				},100)
            }

			resetPasswordButton = findViewById(R.id.resetPasswordButton)
			// This button calls the presenter's onLoginClicked, after the same keyboard hide and
			// 100 ms delay as the action button.
			resetPasswordButton.setOnClickListener {
				hideKeyboard()
				Utils.getMainHandler().postDelayed({
					signUpPresenter.onLoginClicked()
				},100)
			}

            emailTextInputLayout = findViewById(R.id.emailAddressTextInputLayout)
            passwordTextInputLayout = findViewById(R.id.passwordTextInputLayout)
			userFirstNameTextInputLayout = findViewById(R.id.userFirstTextInputLayout)
			userLastNameTextInputLayout = findViewById(R.id.userSurnameTextInputLayout)
            processingProgress = findViewById(R.id.processingRequestProgress)
			// The progress bar starts hidden and transparent; showLoading and hideLoading toggle
			// both properties together.
			processingProgress.run {
				visibility = View.GONE
				alpha = .0f
			}

			genderRadioButtonMale = findViewById(R.id.genderRadioButtonMale)
			genderRadioButtonFemale = findViewById(R.id.genderRadioButtonFemale)
            titleTextView = findViewById(R.id.titleTextView)
            subTitleTextView = findViewById(R.id.subTitleTextView)
			newsletterCheckBox = findViewById(R.id.newsletterCheckBox)
			// The checkbox text is emptied because the label is shown in the separate TextView
			// beside it.
			newsletterCheckBox.text = ""
			newsletterTextView = findViewById(R.id.newsletterTextView)
			newsletterTextView.text = this@LogInFragment.context?.getString(R.string.newsletter_option)
			privacyStatementCheckBox = findViewById(R.id.privacyStatementCheckBox)
			privacyStatementCheckBox.text = ""
			privacyStatementTextView = findViewById(R.id.privacyStatementTextView)
			// The label comes from storeCountryConfigPresenter, and LinkMovementMethod makes any
			// link spans in it clickable. Without a context, an empty string is passed in.
			privacyStatementTextView.text = storeCountryConfigPresenter.getPrivacyAppsLink(this@LogInFragment.context?.getString(R.string.privacy_statement) ?: "")
			privacyStatementTextView.movementMethod = LinkMovementMethod.getInstance()
			privacyStatementTextView.setTextColor(colorHelper.getColorFromResource(ApplicationContext.getInstance(),R.color.dark_grey))
			// Only checking the box resets the label to grey. Unchecking leaves the current color,
			// and showInputError turns it red for a Privacy error.
			privacyStatementCheckBox.setOnCheckedChangeListener { compoundButton, b ->
				if (b) {
					privacyStatementTextView.setTextColor(colorHelper.getColorFromResource(ApplicationContext.getInstance(),R.color.dark_grey))
				}
			}
			errorTextView = findViewById(R.id.errorTextView)
        }.also {
			// showProgress runs before attachPresenter, so the presenter's getState and
			// isLogoutForced are read before this view is registered with it.
			showProgress()
			attachPresenter()
            // Restoring sets the viewModel and presenter state before the final
            // applyStateConstraints call at the end of this block.
            savedInstanceState?.run {
                restoreViewState(this)
            }
			// This is a one-shot listener; onLayoutChange removes it as soon as the container has
			// a height.
			layoutContainer.addOnLayoutChangeListener(this)
            // Editor actions come from the email, password and last-name fields. Only the email
            // field has the text watcher.
            emailTextInputLayout.editText?.setOnEditorActionListener(this)
			emailTextInputLayout.editText?.addTextChangedListener(this)
            passwordTextInputLayout.editText?.setOnEditorActionListener(this)
            userLastNameTextInputLayout.editText?.setOnEditorActionListener(this)
            emailTextInputLayout.editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
			userFirstNameTextInputLayout.editText?.run {
				// Setting filters replaces any filters declared in XML, so 40 characters becomes
				// the only limit on the first name. The last name is limited to 39.
				filters = arrayOf<InputFilter>(InputFilter.LengthFilter(40))
				inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
			}
			userLastNameTextInputLayout.editText?.run {
				filters = arrayOf<InputFilter>(InputFilter.LengthFilter(39))
				inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
			}
			passwordTextInputLayout.isHintAnimationEnabled = true
			ApplicationContext.getImageLibraryFromFragment(this).load(R.drawable.alroro_logo).run {
				applyDefaults()
				into(startIconImageView)
			}
			// Each click sets the other radio button to the opposite of this one, so exactly one
			// stays checked.
			genderRadioButtonMale.setOnClickListener {
				genderRadioButtonFemale.isChecked = !genderRadioButtonMale.isChecked
			}
			genderRadioButtonFemale.setOnClickListener {
				genderRadioButtonMale.isChecked = !genderRadioButtonFemale.isChecked
			}
			applyStateConstraints()
        }
    }

	override fun onDestroyView() {
		detachPresenter()
		super.onDestroyView()
	}

	/**
	 * Only IME_ACTION_DONE is acted on. The keyboard is hidden, then every state except NewUser
	 * advances through onNextClicked. Returning false leaves the event unconsumed, so the IME's
	 * default handling still runs.
	 */
	override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?) : Boolean {
		when (actionId) {
			EditorInfo.IME_ACTION_DONE -> {
				hideKeyboard()
				when (signUpPresenter.getState()) {
					LogInState.ValidateUser -> signUpPresenter.onNextClicked()
                    LogInState.NewUser -> {
						// no-op
					}
					else -> signUpPresenter.onNextClicked()
				}
			}
			else -> {
				// no-op
			}
		}
		return false
	}

	override fun clearValidationErrors() {
		// Setting error to null removes each field's message. errorTextView is also hidden and
		// emptied.
		emailTextInputLayout.error = null
		userFirstNameTextInputLayout.error = null
		userLastNameTextInputLayout.error = null
		passwordTextInputLayout.error = null
		errorTextView.visibility = View.GONE
		errorTextView.text = ""
	}

	/**
	 * Sends the message to the matching field's TextInputLayout, or to errorTextView for Privacy
	 * and every other type; Privacy also turns the consent label red. In every case the action
	 * button gives haptic feedback, even when the user has turned haptics off globally.
	 */
	fun showInputError(message : String?, validateInputType: ValidateInputType) {
		when (validateInputType) {
			ValidateInputType.Email -> {
				emailTextInputLayout.error = message
			}
			ValidateInputType.FirstName -> {
				userFirstNameTextInputLayout.error = message
			}
			ValidateInputType.LastName -> {
				userLastNameTextInputLayout.error = message
			}
			ValidateInputType.Password -> {
				passwordTextInputLayout.error = message
			}
			ValidateInputType.Privacy -> {
				privacyStatementTextView.setTextColor(colorHelper.getColorFromResource(ApplicationContext.getInstance(),R.color.error_red))
				errorTextView.visibility = View.VISIBLE
				errorTextView.text = message
			}
			else -> {
				errorTextView.visibility = View.VISIBLE
				errorTextView.text = message
			}
		}
		actionButton.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
	}

	/**
	 * Runs once. When the container first has a height, the logo's top margin is set so the
	 * content block sits in the middle of the screen. With a height of 1920, a statusBarHeight of
	 * 63 and a container 1200 high, the margin is (1920 + 63 - 1200) / 2 = 391. With a 200 px icon
	 * and a 20 px bottom margin, imageContainerOrigHeight becomes 200 + 391 + 20 = 611. A
	 * container taller than the screen gives a negative margin.
	 */
	override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
		if (layoutContainer.height > 0) {
			layoutContainer.removeOnLayoutChangeListener(this)
			val imageContainerAdditionalMargin = (screenSize.height + statusBarHeight - layoutContainer.height) / 2
			(startIconImageView.layoutParams as ConstraintLayout.LayoutParams).run {
				topMargin = imageContainerAdditionalMargin
				imageContainerOrigHeight = startIconImageView.height + imageContainerAdditionalMargin + bottomMargin
				startIconImageView.layoutParams = this
			}
		}
	}

    /**
     * While the keyboard is visible, this moves the form so the bottom of the container stays
     * above the keyboard and shrinks the scroll view to the visible area. When the keyboard hides,
     * it restores the full height and undoes the offset.
     */
    override fun onKeyboardToggled(isVisible: Boolean, visibleRect: Rect, heightDiff: Int, rootView: View, visibleY: Int) {
		if (isVisible) {

			// re-adjust visible rectangle to more accurately reflect entire visible screen area.
			val currentRectAdjusted = Rect(visibleRect.left, visibleRect.top,
					visibleRect.right, visibleRect.bottom - toolbar.layoutParams.height)

			// The cast requires the container's parent to be a FrameLayout; any other parent
			// throws ClassCastException.
			val referenceInputView = layoutContainer.layoutParams as FrameLayout.LayoutParams
			val arrPosition = intArrayOf(0, 0)
			layoutContainer.getLocationOnScreen(arrPosition)
			// This is the container's bottom edge in screen coordinates, padded by its bottom
			// margin and 10 dp.
			val inputLayoutContainerBottomYPosition = arrPosition[1] + layoutContainer.height + referenceInputView.bottomMargin + resources.getDimension(R.dimen.dimen_10dp).toInt()
			val scrollViewHeightWithMargin = currentRectAdjusted.height() - (referenceInputView.bottomMargin + resources.getDimension(R.dimen.dimen_10dp).toInt())
			when (keyboardState) {
				KeyboardState.IsShowing,
				KeyboardState.Hidden -> {
					// On a first appearance, the offset is taken only if none exists yet. For
					// example, with a visible bottom at 1500 and a container bottom at 1700,
					// viewTranslate becomes -200.
					previousVisibleRect = Rect(currentRectAdjusted)
					keyboardState = KeyboardState.Visible
					if (inputLayoutContainerBottomYPosition > currentRectAdjusted.bottom && viewTranslate == -1) {
						viewTranslate = currentRectAdjusted.bottom - inputLayoutContainerBottomYPosition
						updateViewTranslation(viewTranslate)
					}
					setScrollViewHeight(currentRectAdjusted.height())
				}
				// In the Visible state, adjustment happens only when the keyboard has grown,
				// meaning the visible bottom moved up. The extra distance is added to
				// viewTranslate, and the scroll view shrinks by the same amount.
				KeyboardState.Visible -> if (previousVisibleRect != null) {
					if (previousVisibleRect!!.bottom > currentRectAdjusted.bottom) {
						if (inputLayoutContainerBottomYPosition > currentRectAdjusted.bottom) {
							val translateYBy = currentRectAdjusted.bottom - inputLayoutContainerBottomYPosition
							viewTranslate += translateYBy
							previousVisibleRect = Rect(currentRectAdjusted)
							updateViewTranslation(translateYBy)
							this@LogInFragment.setScrollViewHeight(scrollViewHeightWithMargin+ translateYBy)
						}
					}
				}
				else -> {
					// no-op
				}
			}
		} else {
			// -1 is MATCH_PARENT, which gives the scroll view its full height again.
			setScrollViewHeight(-1)
			// isVisible is false on this path, so only keyboardState decides. Any state other than
			// Hidden is handled inside. A hidden callback while already Hidden moves to IsShowing,
			// so the next visible callback is treated as a fresh appearance.
			if (isVisible || keyboardState != KeyboardState.Hidden) {
				if (!isVisible && (keyboardState == KeyboardState.IsClosing || keyboardState == KeyboardState.Visible)) {
					keyboardState = KeyboardState.Hidden
					previousVisibleRect = null
					if (viewTranslate != -1 && shouldAdjustForKeyboard()) {
						resetKeyboardOffset()
					}
				}
			} else keyboardState = KeyboardState.IsShowing
		}
	}

	/**
	 * Saves the offsets, the keyboard state and the presenter state's ordinal. The form fields are
	 * copied from the viewModel as last filled, not read from the widgets. The password and gender
	 * are not saved, and a null privacy or newsletter value is stored as false.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.run {
			putInt(KEY_VIEW_TRANSLATE, viewTranslate)
			putSerializable(KEY_KEYBOARD_STATE, keyboardState)
			putFloat(KEY_VIEW_SCALE, viewScale)
			putInt(KEY_IMAGE_AND_DESC_CONTAINER_ORIG_HEIGHT, imageContainerOrigHeight)
			putInt(SIGN_UP_STATE_KEY, signUpPresenter.getState().ordinal)
            putString(SIGN_UP_STATE_USER_EMAIL,viewModel.userEmail)
            putString(SIGN_UP_STATE_USER_FIRST_NAME,viewModel.firstName)
            putString(SIGN_UP_STATE_USER_LAST_NAME,viewModel.lastName)
            putBoolean(SIGN_UP_STATE_PRIVACY,viewModel.privacyAccepted?:false)
            putBoolean(SIGN_UP_STATE_NEWSLETTER,viewModel.newUser?:false)
		}
	}

	/**
	 * Each start logs the screen and registers for keyboard toggles. The key listener returns true
	 * for BACK, so the back key never closes the dialog. A saved Visible state is reset because
	 * the listener has just been reattached. The presenter's onResetPasswordClicked is then called
	 * on every start.
	 */
	override fun onStart() {
		super.onStart()
        eventLogger.trackEvent(EventScreens.INSTANCE.loginPrompt)
		KeyboardUtils.attach(activity, this)
		ApplicationContext.canReturnToHome = false
		dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
		if (keyboardState == KeyboardState.Visible) {
			keyboardState = KeyboardState.Hidden
		}
		setScrollViewHeight(-1)
		signUpPresenter.onResetPasswordClicked()
	}

	override fun onStop() {
		// The keyboard listener is detached before the keyboard is hidden, so this hide produces
		// no toggle callback. The offset is reset directly, and clearing the disposables cancels
		// any pending delayed focus.
		KeyboardUtils.detach(this)
		hideSoftKeyboard()
		keyboardState = KeyboardState.Hidden
		resetKeyboardOffset()
		disposables.clear()
		super.onStop()
	}

	/**
	 * Missing strings come back as null, and a missing state falls back to ValidateUser's ordinal.
	 * The presenter receives the index through setStateIndex.
	 */
	override fun restoreViewState(savedState: Bundle) {
        viewModel.run {
            userEmail = savedState.getString(SIGN_UP_STATE_USER_EMAIL)
            firstName = savedState.getString(SIGN_UP_STATE_USER_FIRST_NAME)
            lastName = savedState.getString(SIGN_UP_STATE_USER_LAST_NAME)
            privacyAccepted = savedState.getBoolean(SIGN_UP_STATE_PRIVACY,false)
            newUser = savedState.getBoolean(SIGN_UP_STATE_NEWSLETTER,false)
        }
        val lastState = savedState.getInt(SIGN_UP_STATE_KEY,LogInState.ValidateUser.ordinal)
        signUpPresenter.setStateIndex(lastState)
	}

	/**
	 * Despite its name, this shows the login wording and re-lays out the form. The keyboard opens
	 * on the password field only when the flag is true.
	 */
	override fun setSoftKeyboardVisible(showSoftKeyboard: Boolean) {
		titleTextView.setText(R.string.login)
		subTitleTextView.text = ""
		actionButton.setText(R.string.login_btn)
		applyStateConstraints()
		updateImeOptions()
		if (showSoftKeyboard) {
			showKeyboardDelayed(passwordTextInputLayout)
		}
	}

	/**
	 * The progress bar replaces the action button, which is GONE, so the button cannot be pressed
	 * again while loading.
	 */
	override fun showLoading() {
		actionButton.visibility = View.GONE
		processingProgress.run {
			visibility = View.VISIBLE
			alpha = 1.0f
		}
	}

	/**
	 * When isLogoutForced() is true, the subtitle shows the session-expired line in error red,
	 * followed by a line asking the user to log in again. Otherwise it asks for an email address.
	 */
	override fun showProgress() {
		titleTextView.setText(R.string.login)
		if ( signUpPresenter.isLogoutForced() ) {
			val message = context?.getString(R.string.session_has_expired)
			val textHeader = SpannableString(message)
			val colorHeader = colorHelper.getColorFromResource(ApplicationContext.getInstance(), R.color.error_red)
			// The red span covers the whole first line only; the line appended after it keeps the
			// default color.
			textHeader.setSpan(ForegroundColorSpan(colorHeader), 0, textHeader.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

			val combination = SpannableStringBuilder()
			combination.apply {
				append(textHeader)
				append("\n")
				append(context?.getString(R.string.please_login_again))
				subTitleTextView.text = this
			}
		} else {
			subTitleTextView.setText(R.string.please_enter_your_email_address)
		}
		actionButton.setText(R.string.next_login)
		applyStateConstraints()
		updateImeOptions()
		// The email field takes focus and the keyboard opens after DELAY_DURATION.
		showKeyboardDelayed(emailTextInputLayout)
	}

	/**
	 * Despite its name, this clears and disables the error slot on all four fields, hides
	 * errorTextView, returns the consent label to grey and removes focus from the password field.
	 */
	override fun showResetPasswordDialog() {
        emailTextInputLayout.run {
            error = ""
            isErrorEnabled = false
        }
		userFirstNameTextInputLayout.run {
			error = ""
			isErrorEnabled = false
		}
		userLastNameTextInputLayout.run {
			error = ""
			isErrorEnabled = false
		}
        passwordTextInputLayout.run {
            error = ""
            isErrorEnabled = false
        }
		errorTextView.visibility = View.GONE
        privacyStatementTextView.setTextColor(colorHelper.getColorFromResource(ApplicationContext.getInstance(),R.color.dark_grey))

        passwordTextInputLayout.clearFocus()
	}

	/**
	 * Clones the current constraints of inputLayoutContainer, then sets visibility and vertical
	 * links for the presenter's state. beginDelayedTransition must come before applyTo so the
	 * transition captures the old layout and animates to the new one. The toolbar icon and dismiss
	 * button are changed directly and are not animated. Links not set in a branch keep their
	 * cloned values from the previous layout.
	 */
	private fun applyStateConstraints() {
		ConstraintSet().apply {
			clone(inputLayoutContainer)
			when (signUpPresenter.getState()) {
				LogInState.NewUser -> {
					toolbar.navigationIcon = null
                    dismissScreen.visibility = View.VISIBLE
					setVisibility(R.id.emailAddressTextInputLayout, View.VISIBLE)
                    setVisibility(R.id.userFirstTextInputLayout, View.VISIBLE)
                    setVisibility(R.id.userSurnameTextInputLayout, View.VISIBLE)
					setVisibility(R.id.genderRadioButtonMale, View.VISIBLE)
                    setVisibility(R.id.genderRadioButtonFemale, View.VISIBLE)
                    setVisibility(R.id.newsletterContainer, View.VISIBLE)
                    setVisibility(R.id.privacyStatementContainer, View.VISIBLE)
                    setVisibility(R.id.passwordTextInputLayout, View.VISIBLE)
					setVisibility(R.id.resetPasswordButton, View.GONE)
					setVisibility(R.id.subTitleTextView, View.GONE)
					setVisibility(R.id.errorTextView, View.GONE)
					connect(R.id.separatorView, TOP, R.id.separatorGenderBottomView, BOTTOM)
					connect(R.id.actionButton, TOP, R.id.newsletterContainer, BOTTOM, resources.getDimension(R.dimen.dimen_20dp).toInt())
					connect(R.id.processingRequestProgress, TOP, R.id.newsletterContainer, BOTTOM)
					connect(R.id.separatorGenderBottomView, TOP, R.id.genderRadioButtonMale, BOTTOM)
					connect(R.id.passwordTextInputLayout, TOP, R.id.userSurnameTextInputLayout, BOTTOM)
				}
				LogInState.ExistingUser -> {
					toolbar.navigationIcon = null
					dismissScreen.visibility = View.VISIBLE
					setVisibility(R.id.emailAddressTextInputLayout, View.VISIBLE)
					setVisibility(R.id.passwordTextInputLayout, View.VISIBLE)
                    setVisibility(R.id.resetPasswordButton, View.VISIBLE)
					setVisibility(R.id.userFirstTextInputLayout, View.GONE)
					setVisibility(R.id.userSurnameTextInputLayout, View.GONE)
                    setVisibility(R.id.genderRadioButtonMale, View.GONE)
                    setVisibility(R.id.genderRadioButtonFemale, View.GONE)
                    setVisibility(R.id.newsletterContainer, View.GONE)
                    setVisibility(R.id.privacyStatementContainer, View.GONE)
					setVisibility(R.id.subTitleTextView, View.GONE)
					setVisibility(R.id.errorTextView, View.GONE)
					connect(R.id.separatorView, TOP, R.id.passwordTextInputLayout, BOTTOM)
					connect(R.id.actionButton, TOP, R.id.resetPasswordButton, BOTTOM,resources.getDimension(R.dimen.dimen_10dp).toInt())
					connect(R.id.processingRequestProgress, TOP, R.id.resetPasswordButton, BOTTOM,resources.getDimension(R.dimen.dimen_10dp).toInt())
					connect(R.id.separatorGenderBottomView, TOP, R.id.subTitleTextView, BOTTOM)
					connect(R.id.passwordTextInputLayout, TOP, R.id.emailAddressTextInputLayout, BOTTOM)
					connect(R.id.resetPasswordButton, TOP, R.id.errorTextView, BOTTOM)
				}
				LogInState.ResetPassword -> {
					toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
                    dismissScreen.visibility = View.GONE
					setVisibility(R.id.subTitleTextView, View.VISIBLE)
                    setVisibility(R.id.emailAddressTextInputLayout, View.VISIBLE)
					setVisibility(R.id.userFirstTextInputLayout, View.GONE)
					setVisibility(R.id.userSurnameTextInputLayout, View.GONE)
                    setVisibility(R.id.passwordTextInputLayout, View.GONE)
                    setVisibility(R.id.resetPasswordButton, View.GONE)
					setVisibility(R.id.genderRadioButtonMale, View.GONE)
					setVisibility(R.id.genderRadioButtonFemale, View.GONE)
					setVisibility(R.id.newsletterContainer, View.GONE)
                    setVisibility(R.id.privacyStatementContainer, View.GONE)
					setVisibility(R.id.errorTextView, View.GONE)
					connect(R.id.separatorView, TOP, R.id.emailAddressTextInputLayout, BOTTOM)
					connect(R.id.actionButton, TOP, R.id.errorTextView, BOTTOM,resources.getDimension(R.dimen.dimen_30dp).toInt())
					connect(R.id.processingRequestProgress, TOP, R.id.errorTextView, BOTTOM,resources.getDimension(R.dimen.dimen_30dp).toInt())
                }
				else -> {
					toolbar.navigationIcon = null
					dismissScreen.visibility = View.VISIBLE
					setVisibility(R.id.subTitleTextView, View.VISIBLE)
					setVisibility(R.id.emailAddressTextInputLayout, View.VISIBLE)
					setVisibility(R.id.userFirstTextInputLayout, View.GONE)
					setVisibility(R.id.userSurnameTextInputLayout, View.GONE)
					setVisibility(R.id.passwordTextInputLayout, View.GONE)
					setVisibility(R.id.resetPasswordButton, View.GONE)
					setVisibility(R.id.genderRadioButtonMale, View.GONE)
					setVisibility(R.id.genderRadioButtonFemale, View.GONE)
					setVisibility(R.id.newsletterContainer, View.GONE)
					setVisibility(R.id.privacyStatementContainer, View.GONE)
					setVisibility(R.id.errorTextView, View.GONE)
					connect(R.id.separatorView, TOP, R.id.emailAddressTextInputLayout, BOTTOM)
					connect(R.id.actionButton, TOP, R.id.errorTextView, BOTTOM,resources.getDimension(R.dimen.dimen_30dp).toInt())
					connect(R.id.processingRequestProgress, TOP, R.id.emailAddressTextInputLayout, BOTTOM)
					connect(R.id.separatorGenderBottomView, TOP, R.id.subTitleTextView, BOTTOM)
					connect(R.id.passwordTextInputLayout, TOP, R.id.emailAddressTextInputLayout, BOTTOM)
					toolbar.navigationIcon = null
				}
			}
			TransitionManager.beginDelayedTransition(inputLayoutContainer, layoutTransition)
			applyTo(inputLayoutContainer)
		}
	}

    private fun hideSoftKeyboard() {
        Utils.hideKeyboard(activity, emailTextInputLayout.editText)
    }

    /**
     * This always returns true, so after the keyboard hides, resetting the offset depends only on
     * viewTranslate.
     */
    private fun shouldAdjustForKeyboard(): Boolean {
		return true
    }

    /**
     * Does nothing while viewTranslate is the -1 sentinel. Otherwise it moves the view back by the
     * opposite of the recorded offset, returns the scale to 1.0 and clears the saved offset and
     * rectangle.
     */
    private fun resetKeyboardOffset() {
		if (viewTranslate != -1) {
			translateViewBy(-viewTranslate)
			animateViewScale(startIconImageView, viewScale, 1.0f)
			viewScale = 1.0f
			viewTranslate = -1
			previousVisibleRect = null
		}
    }
    
	/**
	 * Sets every field to IME_ACTION_NONE first, then gives the last field of the current form
	 * DONE and the earlier fields NEXT. Only DONE reaches the handling in onEditorAction.
	 */
	private fun updateImeOptions() {
		emailTextInputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_NONE
        passwordTextInputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_NONE
		userFirstNameTextInputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_NONE
		userLastNameTextInputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_NONE
		when(signUpPresenter.getState()) {
			LogInState.NewUser -> {
				emailTextInputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_NEXT
				userFirstNameTextInputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_NEXT
				userLastNameTextInputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_NEXT
				passwordTextInputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
			}
			LogInState.ExistingUser -> {
				emailTextInputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_NEXT
				passwordTextInputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
				userFirstNameTextInputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_NONE
				userLastNameTextInputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_NONE
			}
			else -> {
				emailTextInputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
				passwordTextInputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_NONE
				userFirstNameTextInputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_NONE
				userLastNameTextInputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_NONE
			}
		}
	}

	/**
	 * The cast requires the scroll view's parent to be a RelativeLayout. -1 stands for
	 * MATCH_PARENT.
	 */
	private fun setScrollViewHeight(scrollViewHeight: Int) {
        (scrollView.layoutParams as RelativeLayout.LayoutParams).run {
            height = scrollViewHeight
            scrollView.requestLayout()
        }
    }

	/**
	 * After DELAY_DURATION ms, on the main-thread scheduler, it forces the soft input open,
	 * requests it for the field and focuses the field. Nothing happens if the activity or the
	 * EditText is null. The subscription goes into disposables so onStop cancels it, and errors
	 * are only printed.
	 */
	private fun showKeyboardDelayed(view: TextInputLayout) {
		Single.timer(DELAY_DURATION, TimeUnit.MILLISECONDS)
				.observeOn(schedulerProvider.mainThreadScheduler())
				.subscribe({
					activity?.run {
						(getSystemService( Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
							if (view.editText != null) {
								toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
								showSoftInput(view.editText, InputMethodManager.SHOW_IMPLICIT)
								focusInputLayout(view)
							}
						}
					}
				}, { it.printStackTrace() }).run {
					disposables.add(this)
				}
	}

	/**
	 * The scale uses the cumulative viewTranslate, not the increment passed in. With
	 * imageContainerOrigHeight 611 and viewTranslate -200, the scale is (611 - 200) / 611, about
	 * 0.673. An argument of -1 skips the update.
	 */
	private fun updateViewTranslation(viewTranslateBy: Int) {
		if (viewTranslateBy != -1) {
			viewScale = 1.0f
			if (imageContainerOrigHeight > 0) {
				val viewHeight = imageContainerOrigHeight - abs(viewTranslate)
				viewScale = viewHeight / imageContainerOrigHeight.toFloat()
			}
			translateViewBy(viewTranslateBy)
			animateViewScale(startIconImageView, 1.0f, viewScale)
		}
	}

	private fun translateViewBy(translateYBy: Int) {
    }

	// Focuses the input field and moves the cursor to the end of its text.
	private fun focusInputLayout(editLayout: TextInputLayout) {
		editLayout.editText?.requestFocus()
		editLayout.editText?.setSelection(editLayout.editText?.text?.length?:0)
	}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
		// no-op
	}

    companion object {
        /**
         * Holds the class's simple name, exposed through getLogTag.
         */
        private val TAG = LogInFragment::class.java.simpleName

        fun getLogTag() : String {
            return TAG
        }

        /**
         * These are the Bundle keys used by onSaveInstanceState, onCreateDialog and
         * restoreViewState; a renamed key stops earlier saved values from being found.
         */
        private const val KEY_VIEW_SCALE = "LogInFragment.mViewScale"
        private const val KEY_VIEW_TRANSLATE = "LogInFragment.mViewTranslate"
        private const val KEY_KEYBOARD_STATE = "LogInFragment.mKeyboardState"
        private const val KEY_IMAGE_AND_DESC_CONTAINER_ORIG_HEIGHT = "LogInFragment.mImageAndDescriptionContainerOrigHeight"
        private const val SIGN_UP_STATE_KEY = "LogInFragment.loginState.Key"
        private const val SIGN_UP_STATE_USER_EMAIL = "LogInFragment.loginState.userEmail"
        private const val SIGN_UP_STATE_USER_FIRST_NAME = "LogInFragment.loginState.userFirstName"
        private const val SIGN_UP_STATE_USER_LAST_NAME = "LogInFragment.loginState.userLastName"
        private const val SIGN_UP_STATE_PRIVACY = "LogInFragment.loginState.PrivacyStatement"
        private const val SIGN_UP_STATE_NEWSLETTER = "LogInFragment.loginState.Newsletter"

        /**
         * This is the delay in milliseconds before showKeyboardDelayed opens the keyboard.
         */
        private const val DELAY_DURATION = 400L

        /**
		 * Factory method which can be used to create an instance of this class.
		 * @return An instance of this class.
		 */
		fun newInstance(): LogInFragment {
			return LogInFragment()
		}
    }
}
