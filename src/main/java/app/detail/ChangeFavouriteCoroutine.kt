package app.detail

import com.tordafen.reports.uudett.model.Profile
import p1.database.favourite.Favourites

class ChangeFavouriteCoroutine(
    private val viewModel: DetailViewModel,
    private val profile: Profile
) {

    suspend operator fun invoke() {

        try {

            // Runs only when satinAlimCache is true; false or unset posts Refresh instead.
            if (viewModel.satinAlimCache.value == true) {

                // A null favourites value means the profile is not stored yet, so it is inserted;
                // otherwise it is deleted by pk. A null pk throws and is only logged.
                if (viewModel.favourites.value == null) {

                    viewModel.favouritesRepository.favouritesDao.insert(
                        Favourites(
                            username = profile.username,
                            full_name = profile.full_name,
                            is_private = profile.is_private,
                            is_verified = profile.is_verified,
                            pk = profile.pk!!,
                            profile_pic_url = profile.profile_pic_url
                        )
                    )

                } else {

                    viewModel.favouritesRepository.favouritesDao.deleteByPk(profile.pk!!)

                }

            } else {

                viewModel.events.postValue(DetailEvent.Refresh)

            }

        } catch (e: Exception) {

            df.a.b(e)

        }

    }

}
