/*
 * Binds address, string and print-page validator interfaces to concrete classes for the
 * Singleton-scoped application graph. Each provider receives the concrete validator from Dagger
 * and returns it unchanged as its interface. Because every provider is @Singleton, all consumers
 * of one interface share one instance per component.
 */
package com.alroro.android.photoworld.infrastructure.di

import com.alroro.android.photoworld.domain.addresses.validation.AddressCityValidator
import com.alroro.android.photoworld.domain.addresses.validation.IAddressCityValidator
import com.alroro.android.photoworld.domain.addresses.validation.IPostCodeValidator
import com.alroro.android.photoworld.domain.addresses.validation.IStreetAddressValidator
import com.alroro.android.photoworld.domain.addresses.validation.PostCodeValidator
import com.alroro.android.photoworld.domain.addresses.validation.StreetAddressValidator
import com.alroro.android.photoworld.domain.print.IPageContentValidator
import com.alroro.android.photoworld.domain.print.IPageValidator
import com.alroro.android.photoworld.domain.print.PageContentValidator
import com.alroro.android.photoworld.domain.print.PageValidator
import com.alroro.android.photoworld.domain.validation.AlphaNumericSpaceLengthStringValidator
import com.alroro.android.photoworld.domain.validation.IAlphaNumericSpaceStringValidator
import com.alroro.android.photoworld.domain.validation.ILettersStringValidator
import com.alroro.android.photoworld.domain.validation.INumericStringValidator
import com.alroro.android.photoworld.domain.validation.IStringLengthOnlyValidator
import com.alroro.android.photoworld.domain.validation.LettersLengthStringValidator
import com.alroro.android.photoworld.domain.validation.NumericLengthStringValidator
import com.alroro.android.photoworld.domain.validation.StringLengthValidator
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * The class holds no state and has only the implicit no-argument constructor, so the component can
 * create it without a Builder setter.
 */
@Module
class ValidatorModule {

    @Singleton
    @Provides
    fun provideAddressCityValidator(addressCityValidator: AddressCityValidator): IAddressCityValidator =
        addressCityValidator

    /**
     * Every consumer of IAlphaNumericSpaceStringValidator receives
     * AlphaNumericSpaceLengthStringValidator. Changing the parameter type here switches the
     * implementation for all of those consumers at once.
     */
    @Singleton
    @Provides
    fun provideAlphaNumericSpaceStringValidator(
        alphaNumericSpaceStringValidator: AlphaNumericSpaceLengthStringValidator
    ): IAlphaNumericSpaceStringValidator = alphaNumericSpaceStringValidator

    @Singleton
    @Provides
    fun provideLettersStringValidator(lettersStringValidator: LettersLengthStringValidator): ILettersStringValidator =
        lettersStringValidator


    @Singleton
    @Provides
    fun provideNumericStringValidator(numericStringValidator: NumericLengthStringValidator): INumericStringValidator =
        numericStringValidator

    @Singleton
    @Provides
    fun providePageContentValidator(pageContentValidator: PageContentValidator): IPageContentValidator =
        pageContentValidator

    /**
     * This is the only IPageValidator binding in the graph. A second provider returning the same
     * interface would be rejected as a duplicate binding at compile time.
     */
    @Singleton
    @Provides
    fun providePageValidator(pageValidator: PageValidator): IPageValidator = pageValidator

    @Singleton
    @Provides
    fun providePostCodeValidator(postCodeValidator: PostCodeValidator): IPostCodeValidator =
        postCodeValidator


    @Singleton
    @Provides
    fun provideStreetAddressValidator(streetAddressValidator: StreetAddressValidator): IStreetAddressValidator =
        streetAddressValidator

    /**
     * IStringLengthOnlyValidator is backed by StringLengthValidator, and the single shared
     * instance is created on the first request for the interface.
     */
    @Singleton
    @Provides
    fun provideStringLengthOnlyValidator(stringLengthOnlyValidator: StringLengthValidator): IStringLengthOnlyValidator =
        stringLengthOnlyValidator

}
