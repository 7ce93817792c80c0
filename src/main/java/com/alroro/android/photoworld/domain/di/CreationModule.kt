/*
 * Binds each creation generator and parser interface to its concrete class for Dagger, so code
 * that asks for, say, ICreationParser receives a CreationParser. Each provider takes the
 * implementation as a parameter, so Dagger must be able to build that class itself, and the method
 * only narrows its type to the interface. Every binding here is marked @Singleton, so the
 * component that installs this module must carry that scope, and within one such component each
 * interface resolves to one shared instance.
 */
package com.alroro.android.photoworld.domain.di

import com.alroro.android.photoworld.domain.creation.generation.CreationGenerator
import com.alroro.android.photoworld.domain.creation.generation.CreationMetaGenerator
import com.alroro.android.photoworld.domain.creation.generation.ElementContentGenerator
import com.alroro.android.photoworld.domain.creation.generation.ElementStickerGenerator
import com.alroro.android.photoworld.domain.creation.generation.ICreationGenerator
import com.alroro.android.photoworld.domain.creation.generation.ICreationMetaGenerator
import com.alroro.android.photoworld.domain.creation.generation.IElementContentGenerator
import com.alroro.android.photoworld.domain.creation.generation.IElementStickerGenerator
import com.alroro.android.photoworld.domain.creation.generation.IPageGenerator
import com.alroro.android.photoworld.domain.creation.generation.IPageGroupGenerator
import com.alroro.android.photoworld.domain.creation.generation.PageGenerator
import com.alroro.android.photoworld.domain.creation.generation.PageGroupGenerator
import com.alroro.android.photoworld.domain.creation.parser.CreationMetaParser
import com.alroro.android.photoworld.domain.creation.parser.CreationParser
import com.alroro.android.photoworld.domain.creation.parser.ElementContentParser
import com.alroro.android.photoworld.domain.creation.parser.ElementStickerParser
import com.alroro.android.photoworld.domain.creation.parser.ICreationMetaParser
import com.alroro.android.photoworld.domain.creation.parser.ICreationParser
import com.alroro.android.photoworld.domain.creation.parser.IElementContentParser
import com.alroro.android.photoworld.domain.creation.parser.IElementStickerParser
import com.alroro.android.photoworld.domain.creation.parser.IPageGroupParser
import com.alroro.android.photoworld.domain.creation.parser.IPageParser
import com.alroro.android.photoworld.domain.creation.parser.PageGroupParser
import com.alroro.android.photoworld.domain.creation.parser.PageParser
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Generators and parsers come in matching pairs for the creation, its metadata, element content,
 * stickers, pages and page groups. Removing a provider leaves any class that injects that
 * interface unresolvable, and Dagger reports this when it generates the component.
 */
@Module
class CreationModule {

    /**
     * The scope covers only the interface binding. A class that injects CreationGenerator directly
     * gets whatever that class's own binding yields, which is a separate object unless
     * CreationGenerator is scoped itself.
     */
    @Provides
    @Singleton
    fun provideCreationGenerator(creationGenerator: CreationGenerator): ICreationGenerator = creationGenerator

    @Provides
    @Singleton
    fun provideCreationMetaGenerator(creatioMetaGenerator: CreationMetaGenerator): ICreationMetaGenerator = creatioMetaGenerator

    @Provides
    @Singleton
    fun provideCreationMetaParser(creatioMetaParser: CreationMetaParser): ICreationMetaParser = creatioMetaParser

    @Provides
    @Singleton
    fun provideCreationParser(creationParser: CreationParser): ICreationParser = creationParser

    @Provides
    @Singleton
    fun provideElementContentGenerator(elementContentGenerator: ElementContentGenerator): IElementContentGenerator = elementContentGenerator

    @Provides
    @Singleton
    fun provideElementContentParser(elementContentParser: ElementContentParser): IElementContentParser = elementContentParser

    @Provides
    @Singleton
    fun provideElementStickerGenerator(elementStickerGenerator: ElementStickerGenerator): IElementStickerGenerator = elementStickerGenerator

    @Provides
    @Singleton
    fun provideElementStickerParser(elementStickerParser: ElementStickerParser): IElementStickerParser = elementStickerParser

    @Provides
    @Singleton
    fun providePageGenerator(pageGenerator: PageGenerator): IPageGenerator = pageGenerator

    @Provides
    @Singleton
    fun providePageGroupGenerator(pageGroupGenerator: PageGroupGenerator): IPageGroupGenerator = pageGroupGenerator

    @Provides
    @Singleton
    fun providePageGroupParser(pageGroupParser: PageGroupParser): IPageGroupParser = pageGroupParser

    /**
     * Being last has no meaning, because Dagger resolves bindings by type and providers in a
     * module can appear in any order.
     */
    @Provides
    @Singleton
    fun providePageParser(pageParser: PageParser): IPageParser = pageParser

}
