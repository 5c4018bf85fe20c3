/*
 * Drives a paged push-notification history list filtered by tab. A tab click posts a new selection
 * list to the LiveData and emits a Search action into a shared action flow. Each distinct search
 * switches to a fresh Pager whose items get a header wherever their separatorName changes.
 * Searches and scrolls combine into UiState, whose last values are written to SavedStateHandle on
 * clear and read back in init.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import io.dalnorio.rightcar.data.repositories.paging.PushNotificationsPagingSource
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.models.inner.NotificationPushHistoryTabs
import io.dalnorio.rightcar.domain.models.inner.PushHistoryLoadType
import io.dalnorio.rightcar.domain.models.inner.history.push_notifications.list.UiModel
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

class PushNotificationsListViewModel(
    private val gateway: RestGateway,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Base tab list with ALL selected, matching the initial selectedLoadType; it is never
     * modified, and selection changes post copies instead.
     */
    private val listOfLoadTypes = listOf(
        PushHistoryLoadType(NotificationPushHistoryTabs.ALL, true),
        PushHistoryLoadType(NotificationPushHistoryTabs.SPAM, false),
        PushHistoryLoadType(NotificationPushHistoryTabs.PERSONAL, false)
    )
    /**
     * Compared with the clicked item's typeName so that clicking the tab already shown does
     * nothing.
     */
    private var selectedLoadType = NotificationPushHistoryTabs.ALL.loadVariant
    private val _loadTypesData = MutableLiveData<List<PushHistoryLoadType>>()
    val loadTypesData: MutableLiveData<List<PushHistoryLoadType>>
        get() = _loadTypesData

    val pagingDataFlow: Flow<PagingData<UiModel>>
    val state: StateFlow<UiState>

    private val accept: (UiAction) -> Unit

    init {
        // Values written in onCleared; a fresh screen falls back to DEFAULT_QUERY for both.
        val initialQuery: String = savedStateHandle.get("last_search_query") ?: DEFAULT_QUERY
        val lastQueryScrolled: String = savedStateHandle.get("last_query_scrolled") ?: DEFAULT_QUERY

        val actionStateFlow = MutableSharedFlow<UiAction>()

        val searches = actionStateFlow.filterIsInstance<UiAction.Search>()
            .distinctUntilChanged()
            .onStart {
                // Seeds the stream so the list and state load without any user action;
                // distinctUntilChanged then drops a repeated identical query.
                emit(UiAction.Search(query = initialQuery))
            }

        // Sharing with replay 1 keeps the last scroll for up to 5 seconds without subscribers;
        // onStart sits after shareIn, so each new collector first sees the restored value.
        val queriesScrolled = actionStateFlow.filterIsInstance<UiAction.Scroll>()
            .distinctUntilChanged()
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), replay = 1)
            .onStart { emit(UiAction.Scroll(currentQuery = lastQueryScrolled)) }

        // flatMapLatest cancels the previous query's pager when a new search arrives, so only the
        // latest tab's pages are delivered.
        pagingDataFlow = searches.flatMapLatest { search ->
            getNotifications(search.query)
        }.cachedIn(viewModelScope)

        // For example, query ALL with last scrolled ALL gives hasNotScrolledForCurrentSearch
        // false; switching the query to SPAM makes it true.
        state = combine(searches, queriesScrolled, ::Pair)
            .map { (search, scroll) -> UiState(
                query = search.query,
                lastQueryScrolled = scroll.currentQuery,
                hasNotScrolledForCurrentSearch = search.query != scroll.currentQuery
            ) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = UiState()
            )
       // emit suspends on a shared flow, so each action is sent from its own coroutine in the
       // ViewModel scope.
       accept = { action ->
           launchAtViewModelScope {
               actionStateFlow.emit(action)
           }
       }

        _loadTypesData.postValue(listOfLoadTypes)
    }

    fun onLoadTypeAdapterClick(loadTypeClicked: PushHistoryLoadType) {
        if (loadTypeClicked.typeName != selectedLoadType) {
            //копируем лист лоад тайпов и изменяем в нем состояние выбранности соответственно
            val updatedListOfLoadTypes = mutableListOf<PushHistoryLoadType>()
            // Rebuilds from the base list so that exactly one entry, the clicked one, ends up
            // selected.
            listOfLoadTypes.forEach {
                val isSelected = it.typeName == loadTypeClicked.typeName
                updatedListOfLoadTypes.add(it.copy(isSelected = isSelected))
            }
            _loadTypesData.postValue(updatedListOfLoadTypes)

            selectedLoadType = loadTypeClicked.typeName
            // The tab's typeName doubles as the paging query, which triggers a new pager through
            // flatMapLatest.
            accept(UiAction.Search(loadTypeClicked.typeName))
        }
    }

    private fun getNotifications(query: String): Flow<PagingData<UiModel>> {
        // Pages of five items with placeholders; errors thrown by the pager flow are caught and
        // swallowed, so the stream completes instead of failing.
        return Pager(
            PagingConfig(
                pageSize = 5,
                enablePlaceholders = true
            ),
            pagingSourceFactory = {
                PushNotificationsPagingSource(query, gateway)
            }
        ).flow.catch {
        }
            .map { pagingData -> pagingData.map { UiModel.PushNotificationItem(it) } }
            .map {
                // No header after the last item; a header before the first item; otherwise a
                // header only when separatorName changes, so names A, A, B yield header A, item,
                // item, header B, item.
                it.insertSeparators { before, after ->
                    if (after == null) {
                        null
                    } else {
                        if (before == null) {
                            UiModel.SeparatorItem(after.notification.separatorName)
                        } else {
                           if (before.notification.separatorName != after.notification.separatorName) {
                               UiModel.SeparatorItem(after.notification.separatorName)
                           } else null
                        }
                    }
                }
            }
            .cachedIn(viewModelScope)
    }

    /**
     * Saves the current query and scroll so the next init restores them.
     */
    override fun onCleared() {
        savedStateHandle["last_search_query"] = state.value.query
        savedStateHandle["last_query_scrolled"] = state.value.lastQueryScrolled
        super.onCleared()
    }
}

/**
 * The query of the push history is its load type; a fresh screen starts on the "all" tab.
 */
val DEFAULT_QUERY: String = NotificationPushHistoryTabs.ALL.loadVariant
