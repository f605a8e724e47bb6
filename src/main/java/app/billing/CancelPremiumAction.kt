/*
 * Turns premium off by writing false to three preference keys, posting false to the cache's
 * premium channel after each write, then clearing the cache's premium field.
 */
package app.billing

class CancelPremiumAction(private val helper: BillingHelper) {

    suspend fun cancelPremium() {
        helper.prefsRepo.preferences.edit().putBoolean("SP5", false).apply()
        helper.satinAlimCache.premiumChannel.postValue(false)

        helper.prefsRepo.preferences.edit().putBoolean("SP6", false).apply()
        helper.satinAlimCache.premiumChannel.postValue(false)

        helper.prefsRepo.preferences.edit().putBoolean("SP7", false).apply()
        helper.satinAlimCache.premiumChannel.postValue(false)

        helper.satinAlimCache.premium = false
    }
}
