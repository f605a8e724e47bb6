/*
 * Fetches following, then followers, for viewModel.userId, then posts two lists filtered from
 * usersByKey, each followed by its loaded flag. A premium value of true or null takes this path;
 * only false skips the loading and just sets both flags.
 */
package app.detail

class LoadDataCoroutine(
    private val viewModel: DetailViewModel
) {

    suspend operator fun invoke() {

        if (viewModel.satinAlimCache.premium != false) {

            // Lists are only loaded for accounts below these follower/following counts
            if (viewModel.profileData.value!!.follower_count_number!! < 10_000 && viewModel.profileData.value!!.following_count_number!! < 3_000) {

                // For example, 10,000 followers takes the else branch, which posts Dismiss and
                // returns with both loaded flags unset.
                viewModel.getAllFollowing(viewModel.userId)

            } else {

                viewModel.events.postValue(DetailEvent.Dismiss)

                return

            }

            viewModel.getAllFollowers(viewModel.userId)

            // Keeps users with takipEdiliyorMu true and takipciMi false; the following list takes
            // the reverse pair.
            viewModel.followersList.postValue(viewModel.usersByKey.map { it.key to it.value }.filter { it.second.takipEdiliyorMu == true && it.second.takipciMi == false }.toMap().values.toList())
            viewModel.followersLoaded.postValue(true)

            viewModel.followingList.postValue(viewModel.usersByKey.map { it.key to it.value }.filter { it.second.takipEdiliyorMu == false && it.second.takipciMi == true }.toMap().values.toList())
            viewModel.followingLoaded.postValue(true)

        } else {

            viewModel.followersLoaded.postValue(true)
            viewModel.followingLoaded.postValue(true)

        }

    }

}
