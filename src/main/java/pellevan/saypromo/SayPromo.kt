/*
 * Declares the public promo ad entry point: create an ad for a placement ID, optionally with a bid
 * response, or request a token through a callback. An instance comes either from the deprecated
 * getInstance, which takes a Context, or from the top-level SayPromo(dependencies) function, and
 * both build a SayPromoFactory and call createSayPromo on it. Dependencies merges the dependency
 * interfaces of the shared components and adds the managers and helpers they expose;
 * Dependencies.create gives the default built on the application context.
 */
package pellevan.saypromo

import android.content.Context
import pellevan.shared.common.AppInfo
import pellevan.shared.common.CurrentDateTime
import pellevan.shared.common.IdGenerator
import pellevan.shared.common.TimeDiffer
import pellevan.shared.manager.AdvertisingIdManager
import pellevan.shared.manager.DeviceIdManager
import pellevan.shared.manager.JsonManager
import pellevan.shared.platform.AdvertisingClient
import pellevan.shared.platform.SettingsProperty
import pellevan.shared.platform.SystemInfo

interface SayPromo {

    fun createAd(placeId: String): SayPromoAd

    fun createAd(placeId: String, bidResponse: String): SayPromoAd

    fun generateToken(callback: SayPromoTokenCallback)

    object Version {
        private val versionCode: Int = 2023110300
        private val versionName: String = "23.11.3.0"

        val name: String
            // JvmStatic with JvmName lets Java callers read these as SayPromo.Version.getName()
            // and SayPromo.Version.getCode().
            @JvmStatic
            @JvmName("getName")
            get() = versionName
        val code: Int
            @JvmStatic
            @JvmName("getCode")
            get() = versionCode
    }

    interface Dependencies :
        AdvertisingClient.Dependencies,
        AdvertisingIdManager.Dependencies,
        AppInfo.Dependencies,
        CurrentDateTime.Dependencies,
        DeviceIdManager.Dependencies,
        SettingsProperty.Dependencies,
        JsonManager.Dependencies,
        SystemInfo.Dependencies,
        TimeDiffer.Dependencies {

        /**
         * Overrides of appInfo and deviceIdManager narrow members inherited from the merged
         * interfaces, while the other properties here are new to Dependencies.
         */
        val advertisingIdManager: AdvertisingIdManager
        override val appInfo: AppInfo
        override val deviceIdManager: DeviceIdManager
        val idGenerator: IdGenerator
        val sharedJsonManager: JsonManager
        val timeDiffer: TimeDiffer

        companion object {
            @JvmStatic
            fun create(context: Context): Dependencies {
                // Keeps only the application context, so the dependencies never hold a reference
                // to an Activity or other short-lived context passed in.
                return DependenciesImpl(context.applicationContext)
            }
        }

    }

    companion object {
        @Deprecated(
            message = "Use SayPromo(SayPromo.Dependencies) factory method",
        )
        @JvmStatic
        fun getInstance(context: Context): SayPromo {
            // Builds a new factory from the context on every call and asks it for a SayPromo.
            return SayPromoFactory.create(context).createSayPromo()
        }
    }
}

/**
 * Builds SayPromo on the host's shared services.
 */
fun SayPromo(dependencies: SayPromo.Dependencies): SayPromo =
    SayPromoFactory.create(dependencies).createSayPromo()
