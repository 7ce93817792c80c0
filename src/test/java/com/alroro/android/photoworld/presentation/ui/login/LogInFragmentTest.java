package com.alroro.android.photoworld.presentation.ui.login;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The login sheet as the main screen shows it: each step of the form shows its own fields (the e-mail step only the
 * address, the login step the password and "forgot password", the sign-up step the names and consents).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class LogInFragmentTest {

    private LogInFragment login;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        MainActivity graph = Robolectric.buildActivity(MainActivity.class).get();
        AndroidInjection.inject(graph);
        Host.injector = graph.androidInjector();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        login = LogInFragment.Companion.newInstance();
        login.show(host.getSupportFragmentManager(), LogInFragment.Companion.getLogTag());
        host.getSupportFragmentManager().executePendingTransactions();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void eachStepShowsItsFields() {
        assertEquals(LogInState.ValidateUser, login.signUpPresenter.getState());
        assertShown(R.id.emailAddressTextInputLayout, R.id.subTitleTextView);
        assertHidden(R.id.passwordTextInputLayout, R.id.resetPasswordButton, R.id.userFirstTextInputLayout);

        login.signUpPresenter.setStateIndex(LogInState.ExistingUser.ordinal());
        assertShown(R.id.emailAddressTextInputLayout, R.id.passwordTextInputLayout, R.id.resetPasswordButton);
        assertHidden(R.id.userFirstTextInputLayout, R.id.privacyStatementContainer);

        login.signUpPresenter.setStateIndex(LogInState.NewUser.ordinal());
        assertShown(R.id.userFirstTextInputLayout, R.id.userSurnameTextInputLayout, R.id.passwordTextInputLayout,
                R.id.privacyStatementContainer, R.id.newsletterContainer);
        assertHidden(R.id.resetPasswordButton);
    }

    private void assertShown(int... ids) {
        for (int id : ids) assertEquals(login.getResources().getResourceEntryName(id), View.VISIBLE, login.requireView().findViewById(id).getVisibility());
    }

    private void assertHidden(int... ids) {
        for (int id : ids) assertEquals(login.getResources().getResourceEntryName(id), View.GONE, login.requireView().findViewById(id).getVisibility());
    }

    public static class Host extends AppCompatActivity implements HasAndroidInjector {
        static AndroidInjector<Object> injector;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            setContentView(new android.widget.FrameLayout(this));
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            return injector;
        }
    }
}
