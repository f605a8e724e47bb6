package app.detail

import com.tordafen.reports.uudett.model.Profile

class OpenProfilePictureCoroutine(
    private val viewModel: DetailViewModel,
    private val profile: Profile,
) {

    suspend operator fun invoke() {

        try {

            // A mapping failure is only logged; no event is posted.
            viewModel.events.postValue(DetailEvent.OpenProfilPhoto(viewModel.profilePictureMapper.map(profile)))

        } catch (e: Exception) {
            df.a.b(e)
        }

    }

}
