/*
 * Builds repository objects on request: a caller passes the interface it wants and gets a new
 * instance of the class paired with it, typed as that interface. The classes come from the local
 * db, preferences, media store and file system packages. Nothing is cached or shared, so two calls
 * for the same interface give two separate objects, and any state a repository keeps lasts only as
 * long as its caller holds it.
 */
package com.alroro.android.photoworld.persistance;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.interfaces.IBaseRepository;
import com.alroro.android.photoworld.domain.interfaces.ICollageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IContentPlaceholderRepository;
import com.alroro.android.photoworld.domain.interfaces.IFileSystemRepository;
import com.alroro.android.photoworld.domain.interfaces.ILocationRepository;
import com.alroro.android.photoworld.domain.interfaces.IMPImageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintOfferRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintPageSizeRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintThemeRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.IStickerCategoryRepository;
import com.alroro.android.photoworld.domain.interfaces.IStickerContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IStickerItemRepository;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontRepository;
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreRepository;
import com.alroro.android.photoworld.domain.interfaces.ITextContentParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.ITextContentRepository;
import com.alroro.android.photoworld.persistance.local.FileSystemRepository;
import com.alroro.android.photoworld.persistance.local.db.CollageContentRepository;
import com.alroro.android.photoworld.persistance.local.db.ContentPlaceholderRepository;
import com.alroro.android.photoworld.persistance.local.db.LocationRepository;
import com.alroro.android.photoworld.persistance.local.db.PageContentRepository;
import com.alroro.android.photoworld.persistance.local.db.PageRepository;
import com.alroro.android.photoworld.persistance.local.db.PageTemplateRepository;
import com.alroro.android.photoworld.persistance.local.db.PhotoContentRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintOfferRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintPageSizeRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintParametersRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintThemeRepository;
import com.alroro.android.photoworld.persistance.local.db.StickerCategoryRepository;
import com.alroro.android.photoworld.persistance.local.db.StickerContentRepository;
import com.alroro.android.photoworld.persistance.local.db.StickerItemRepository;
import com.alroro.android.photoworld.persistance.local.db.TextContentParametersRepository;
import com.alroro.android.photoworld.persistance.local.db.TextContentRepository;
import com.alroro.android.photoworld.persistance.local.media.store.MPImageRepository;
import com.alroro.android.photoworld.persistance.local.preferences.PreferencesRepository;
import com.alroro.android.photoworld.persistance.local.preferences.StorefrontRepository;
import com.alroro.android.photoworld.persistance.local.preferences.TellMeMoreRepository;

/**
 * Has no fields, so one factory can serve any number of calls and keeps nothing between them.
 */
public class RepoFactory implements IRepoFactory
{
	/**
	 * Matches repoInterface by exact Class equality, so only the listed interface itself is found:
	 * passing an implementation class or a subinterface gives null, as does any interface not
	 * listed, so a caller must check the result or know its interface is listed. Because T is
	 * erased to its bound, the cast to T checks only against IBaseRepository, so a new branch must
	 * build a class that implements the interface tested in that branch.
	 */
	@Override
	public <T extends IBaseRepository> T createRepo(Class<T> repoInterface)
	{
		// The tests run top to bottom and the first match decides the class. MPImageRepository is
		// the only class built with an argument, the object returned by
		// ApplicationContext.getInstance(); every other class is built with no arguments. For
		// example, passing ITellMeMoreRepository.class fails each earlier test and returns a new
		// TellMeMoreRepository.
		return IPageRepository.class.equals(repoInterface) ? (T)new PageRepository()
				:  IPageContentRepository.class.equals(repoInterface) ? (T)new PageContentRepository()
				:  IPhotoContentRepository.class.equals(repoInterface) ? (T)new PhotoContentRepository()
				:  IPrintOfferRepository.class.equals(repoInterface) ? (T)new PrintOfferRepository()
				:  IPrintParametersRepository.class.equals(repoInterface) ? (T)new PrintParametersRepository()
				:  ILocationRepository.class.equals(repoInterface) ? (T)new LocationRepository()
				:  IPrintRepository.class.equals(repoInterface) ? (T)new PrintRepository()
				:  IPageTemplateRepository.class.equals(repoInterface) ? (T)new PageTemplateRepository()
				:  IContentPlaceholderRepository.class.equals(repoInterface) ? (T)new ContentPlaceholderRepository()
				:  IPrintThemeRepository.class.equals(repoInterface) ? (T)new PrintThemeRepository()
				:  IPrintPageSizeRepository.class.equals(repoInterface) ? (T)new PrintPageSizeRepository()
				:  ITextContentParametersRepository.class.equals(repoInterface) ? (T)new TextContentParametersRepository()
				:  IPhotoContentRepository.class.equals(repoInterface) ? (T)new PhotoContentRepository()
				:  IFileSystemRepository.class.equals(repoInterface) ? (T)new FileSystemRepository()
				:  IPreferencesRepository.class.equals(repoInterface) ? (T)new PreferencesRepository()
				:  ITextContentRepository.class.equals(repoInterface) ? (T)new TextContentRepository()
				:  IStorefrontRepository.class.equals(repoInterface) ? (T)new StorefrontRepository()
				:  ITellMeMoreRepository.class.equals(repoInterface) ? (T)new TellMeMoreRepository()
				:  ICollageContentRepository.class.equals(repoInterface) ? (T)new CollageContentRepository()
				:  IMPImageRepository.class.equals(repoInterface) ? (T)new MPImageRepository((ApplicationContext.getInstance()))
				:  IStickerCategoryRepository.class.equals(repoInterface) ? (T)new StickerCategoryRepository()
				:  IStickerItemRepository.class.equals(repoInterface) ? (T)new StickerItemRepository()
				:  IStickerContentRepository.class.equals(repoInterface) ? (T)new StickerContentRepository()
				:  null;
	}
}
