/*
 * Maps the profile through profilePictureMapper and posts the result as OpenProfilPhoto; mapping
 * errors are only logged.
 */
package app.detail

import com.tordafen.reports.uudett.model.Profile
import logging.Logger

class OpenProfilePictureCoroutine(
    private val viewModel: DetailViewModel,
    private val profile: Profile,
) : suspend () -> Unit {

    override suspend fun invoke() {

        try {

            viewModel.events.postValue(DetailEvent.OpenProfilPhoto(viewModel.profilePictureMapper.map(profile)))

        } catch (e: Exception) {
            Logger.error(e)
        }

    }

}
