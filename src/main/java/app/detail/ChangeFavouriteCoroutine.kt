/*
 * Toggles the given profile as a favourite: when premium is true, it inserts a Favourites row
 * built from the profile if viewModel.favourites holds null, otherwise it deletes the row by pk. A
 * false or null premium only posts DetailEvent.Refresh.
 */
package app.detail

import com.tordafen.reports.uudett.model.Profile
import logging.Logger
import p1.database.favourite.Favourites

class ChangeFavouriteCoroutine(
    private val viewModel: DetailViewModel,
    private val profile: Profile
) : suspend () -> Unit {

    override suspend fun invoke() {

        try {

            if (viewModel.satinAlimCache.premium == true) {

                if (viewModel.favourites.value == null) {

                    viewModel.favouritesRepository.favouritesDao.insert(
                        Favourites(
                            username = profile.username,
                            fullName = profile.full_name,
                            isPrivate = profile.is_private,
                            isVerified = profile.is_verified,
                            pk = profile.pk!!,
                            profilePicUrl = profile.profile_pic_url
                        )
                    )

                } else {

                    viewModel.favouritesRepository.favouritesDao.deleteByPk(profile.pk!!)

                }

            } else {

                viewModel.events.postValue(DetailEvent.Refresh)

            }

        } catch (e: Exception) {

            // Failures, including the NullPointerException a null pk raises, are logged and not
            // rethrown, so the caller sees normal completion.
            Logger.error(e)

        }

    }

}
