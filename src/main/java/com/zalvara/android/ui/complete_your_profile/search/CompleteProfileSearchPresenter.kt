/*
 * Loads lookup lists for the profile-completion search and flattens them into lists of Search
 * rows. fetchSearchItems returns a LiveData at once. On the network executor it then posts
 * loading, picks one of four fetch methods by the type string, maps that fetch's Lookup data into
 * Search rows and posts either success or an error built by resolveError. Every request sends the
 * same header map, which is filled once at construction with the stored token. The fetch methods
 * return their Resource directly from the repository, which is why they are called from the
 * background task.
 */
package com.zalvara.android.ui.complete_your_profile.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.complete_your_profile.search.models.Lookup
import com.zalvara.android.ui.complete_your_profile.search.models.Search

class CompleteProfileSearchPresenter(private val searchApi: LookupRepository, private val executors: AppExecutors, private val prefs: IPreferenceHelper) {
    /**
     * Shared by every request and read only once here, so a token stored after construction is not
     * picked up by this presenter.
     */
    private val header: MutableMap<String, String> = mutableMapOf()

    init {
        header["x-access-token"] = prefs.getAbcToken()
    }

    /**
     * Returns before any fetch happens. Because postValue hands values to the main thread, a quick
     * result may replace the loading value before observers see it. An unrecognised type yields
     * null, so nothing is posted after loading.
     */
    fun fetchSearchItems(type: String, keyword: String): LiveData<Resource<List<Search>>> =
            MutableLiveData<Resource<List<Search>>>().also { data ->
                executors.networkIO().execute {
                    // Filled by whichever branch runs and used as the success payload; a null
                    // section in the response leaves it empty instead of failing.
                    val list = mutableListOf<Search>()
                    data.postValue(Resource.loading(null))

                    val resource: Resource<List<Search>>? = when (type) {
                        "employers" -> {
                            val resource = fetchEmployers(keyword)
                            when (resource.status) {
                                Status.SUCCESS -> {
                                    resource.data?.employers?.forEach {
                                        list.add(Search(it.fullName))
                                    }
                                    Resource.success(list)
                                }
                                else -> resolveError(resource.message)
                            }
                        }

                        "industry_occupation" -> {
                            val resource = fetchIndustryOccupations()
                            when (resource.status) {
                                Status.SUCCESS -> {
                                    // Each element of domain is a map. Every entry adds a header
                                    // row for its key, then one row per value with that key as the
                                    // second argument. For example, {IT: [Dev, QA]} gives [IT
                                    // header, Dev, QA].
                                    resource.data?.occupations?.domain?.forEach {
                                        it.forEach {
                                            val header = it.key
                                            list.add(Search(header, isHeader = true))
                                            list.addAll(it.value.map { Search(it.text, header) })
                                        }
                                    }
                                    Resource.success(list)
                                }
                                else -> resolveError(resource.message)
                            }
                        }

                        "working_with" -> {
                            val resource = fetchWorkingWith()
                            when (resource.status) {
                                Status.SUCCESS -> {
                                    resource.data?.workingWith?.list?.forEach {
                                        list.add(Search(it.text))
                                    }
                                    Resource.success(list)
                                }
                                else -> resolveError(resource.message)
                            }
                        }

                        "colleges" -> {
                            val resource = fetchColleges(keyword)
                            when (resource.status) {
                                Status.SUCCESS -> {
                                    resource.data?.colleges?.forEach {
                                        // The alias goes in the row's second argument, the same
                                        // slot that occupation rows use for their group key.
                                        list.add(Search(it.fullName, it.alias))
                                    }
                                    Resource.success(list)
                                }
                                else -> resolveError(resource.message)
                            }
                        }

                        else -> null
                    }

                    resource?.let {
                        data.postValue(resource)
                    }
                }
            }

    /**
     * @param keyword college name
     */
    fun fetchColleges(keyword: String): Resource<Lookup?> {
        // A blank keyword becomes "A", so the query always has a term; fetchEmployers does the
        // same.
        val word = if (keyword.isNullOrBlank()) "A" else keyword
        val query = mutableMapOf<String, String>()
        query["fieldset"] = "colleges"
        query["fq"] = LookupRepository.collegesQuery(word)
        return searchApi.fetchLookup(header, query)
    }

    /**
     * @param keyword employer name
     */
    fun fetchEmployers(keyword: String): Resource<Lookup?> {
        val word  = if (keyword.isNullOrBlank()) "A" else keyword
        val query = mutableMapOf<String, String>()
        query["fieldset"] = "employers"
        query["fq"] = LookupRepository.employersQuery(word)
        return searchApi.fetchLookup(header, query)
    }

    fun fetchIndustryOccupations(): Resource<Lookup?> {
        val query = mutableMapOf<String, String>()
        query["fieldset"] = "industry_occupation"
        // Industry and working-with are fixed lists that take no keyword, so they go through
        // fetchList rather than fetchLookup.
        return searchApi.fetchList(header, query)
    }

    fun fetchWorkingWith(): Resource<Lookup?> {
        val query = mutableMapOf<String, String>()
        query["fieldset"] = "working_with"
        return searchApi.fetchList(header, query)
    }

    /**
     * Turns the generic server failure text into "No Records Found" so it reads as an empty
     * result. Any other message, or null, passes through unchanged.
     */
    private fun resolveError(msg: String?): Resource<List<Search>> {
        val message = if (msg != null && msg.contains("Something went wrong! Please try again later.")) {
            "No Records Found"
        } else msg
        return Resource.error(message, null)
    }
}
