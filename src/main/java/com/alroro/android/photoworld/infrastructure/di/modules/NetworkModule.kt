/*
 * Supplies the app's network clients: one Gson configuration and one Retrofit-generated service
 * per backend host. Alroro services go through createRetrofit, whose client adds
 * AlroroApiInterceptor. The Instagram login service goes through createInstagramRetrofit, which
 * adds InstagramApiInterceptor instead. Both builders pass the endpoint through localEndpoint
 * first, so the photoworld.server system property can redirect any of them.
 * provideAlroroApiService takes an already built Retrofit instead of building one.
 */
package com.alroro.android.photoworld.infrastructure.di.modules

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.models.tell.me.more.ContentKind
import com.alroro.android.photoworld.models.tell.me.more.ContentT
import com.alroro.android.photoworld.persistance.instagram.api.InstagramLoginService
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroApiService
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroAuthService
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroConfigService
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroCreationService
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroImageService
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroOrderService
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroRenderService
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroValidationService
import com.alroro.android.photoworld.persistance.remote.pixumapi.PsoGson
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * Each provider builds its own OkHttpClient and Retrofit, so the services share no connection
 * pool. userAgent is passed to AlroroApiInterceptor for every Alroro client.
 */
class NetworkModule(private val userAgent: String) {

    companion object {
        /**
         * On this machine the system property photoworld.server (e.g. http://127.0.0.1:8080, the
         * local stand-in server in stubs/server) takes the place of the base URL's scheme and host.
         */
        fun localEndpoint(apiEndpoint: String): String =
            System.getProperty("photoworld.server")?.let { apiEndpoint.replaceFirst(Regex("^https?://[^/]+"), it) } ?: apiEndpoint

        /**
         * Connect, read and write each get their own five-minute timeout. The interceptor is an
         * application interceptor, so it sees the final response and throws for a non-2xx code
         * before Retrofit runs the Gson converter.
         */
        fun createRetrofit(gson: PsoGson, @AppContext appContext: Context, apiEndpoint: String, userAgent: String): Retrofit {
            val httpClient = OkHttpClient.Builder()
                    .connectTimeout(5L, TimeUnit.MINUTES)
                    .readTimeout(5L, TimeUnit.MINUTES)
                    .writeTimeout(5L, TimeUnit.MINUTES)
                    .addInterceptor(AlroroApiInterceptor(userAgent, gson, appContext))
                    .build()

            // The converter uses the Gson held inside gson, and RxJava3CallAdapterFactory lets
            // service methods return RxJava 3 types.
            return Retrofit.Builder()
                    .baseUrl(localEndpoint(apiEndpoint))
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson.gson))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
        }
    }

    /**
     * Differs from createRetrofit only in its interceptor, which is given no user agent.
     */
    private fun createInstagramRetrofit(gson: PsoGson, @AppContext appContext: Context, apiEndpoint: String): Retrofit {
        val httpClient = OkHttpClient.Builder()
                .connectTimeout(5L, TimeUnit.MINUTES)
                .readTimeout(5L, TimeUnit.MINUTES)
                .writeTimeout(5L, TimeUnit.MINUTES)
                .addInterceptor(InstagramApiInterceptor(gson, appContext))
                .build()

        return Retrofit.Builder()
                .baseUrl(localEndpoint(apiEndpoint))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson.gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
    }


    fun provideInstagramLoginService(gson: PsoGson, @AppContext appContext: Context): InstagramLoginService {
        return createInstagramRetrofit(gson, appContext, "https://api.instagram.com/")
                .create(InstagramLoginService::class.java)
    }

    /**
     * The service's base URL and interceptors are whatever the passed Retrofit was built with.
     */
    @Singleton
    fun provideAlroroApiService(retrofit: Retrofit): AlroroApiService? {
        return retrofit.create(AlroroApiService::class.java)
    }

    @Singleton
    fun provideAlroroAuthService(gson: PsoGson, @AppContext appContext: Context): AlroroAuthService {
        return createRetrofit(gson, appContext, "https://auth-service.photoprint.example", userAgent)
                .create(AlroroAuthService::class.java)
    }

    @Singleton
    fun provideAlroroConfigService(gson: PsoGson, @AppContext appContext: Context): AlroroConfigService {
        return createRetrofit(gson, appContext, "https://config-service.photoprint.example", userAgent)
                .create(AlroroConfigService::class.java)
    }

    @Singleton
    fun provideAlroroCreationService(gson: PsoGson, @AppContext appContext: Context): AlroroCreationService {
        return createRetrofit(gson, appContext, "https://creation-service.photoprint.example", userAgent)
                .create(AlroroCreationService::class.java)
    }

    @Singleton
    fun provideAlroroImageService(gson: PsoGson, @AppContext appContext: Context): AlroroImageService {
        return createRetrofit(gson, appContext, "https://image-service.photoprint.example", userAgent)
                .create(AlroroImageService::class.java)
    }

    @Singleton
    fun provideAlroroOrderService(gson: PsoGson, @AppContext appContext: Context): AlroroOrderService {
        return createRetrofit(gson, appContext, "https://api.photoprint.example/", userAgent)
                .create(AlroroOrderService::class.java)
    }

    @Singleton
    fun provideAlroroRenderService(gson: PsoGson, @AppContext appContext: Context): AlroroRenderService {
        return createRetrofit(gson, appContext, "https://render-service.photoprint.example", userAgent)
                .create(AlroroRenderService::class.java)
    }

    @Singleton
    fun provideAlroroValidationService(gson: PsoGson, @AppContext appContext: Context): AlroroValidationService {
        return createRetrofit(gson, appContext, "https://validation-service.photoprint.example/", userAgent)
                .create(AlroroValidationService::class.java)
    }

    @Singleton
    fun providePsoGson(): PsoGson {

        // UPPER_CAMEL_CASE maps a field such as orderId to the JSON key OrderId for both reading
        // and writing. Dates use the given pattern, which carries no time-zone part. ContentKind
        // and ContentT are handled by their own adapters rather than by reflection.
        val gsonBuilder = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapter(ContentKind::class.java, ContentKind.getDeserializer())
                .registerTypeAdapter(ContentT::class.java, ContentT.ContentTypeAdapter())

        // createRetrofit and createInstagramRetrofit read the built Gson back through gson.gson
        // for their converters.
        return PsoGson(gsonBuilder.create())
    }

    @Singleton
    fun provideAlroroRetrofit(gson: PsoGson, @AppContext appContext: Context): Retrofit {
        // Same base URL as provideAlroroOrderService, but with a separate client instance.
        return createRetrofit(gson, appContext, "https://api.photoprint.example/", userAgent)
    }
}
