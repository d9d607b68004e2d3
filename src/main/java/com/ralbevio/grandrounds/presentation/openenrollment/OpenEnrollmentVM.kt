package com.ralbevio.grandrounds.presentation.openenrollment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.helpers.SingleLiveEvent
import com.ralbevio.grandrounds.views.findcare.PillBoxSetUpData
import dagger.hilt.android.lifecycle.HiltViewModel
import location.FindCareLocation
import javax.inject.Inject

/** The open enrollment information screen: its pages' actions and the find care search they start. */
@HiltViewModel
class OpenEnrollmentVM @Inject constructor(
    private val spHelper: SPHelper,
    private val appLevelData: AppLevelData
) : ViewModel() {

    val viewEffects = SingleLiveEvent<OpenEnrollmentViewEffects>()

    private val _pillBoxSetUpData = MutableLiveData<PillBoxSetUpData>()
    val pillBoxSetUpData: LiveData<PillBoxSetUpData> get() = _pillBoxSetUpData

    private val _pillBoxSetUpDataWithLocation = MutableLiveData<Pair<PillBoxSetUpData, FindCareLocation>>()
    val pillBoxSetUpDataWithLocation: LiveData<Pair<PillBoxSetUpData, FindCareLocation>> get() = _pillBoxSetUpDataWithLocation

    fun onViewEffect(effect: OpenEnrollmentViewEffects) {
        viewEffects.value = effect
    }

    /** The member's plans, dependents and saved location, from which the search starts. */
    fun goToProviderMatchSearch() {
        _pillBoxSetUpData.value = PillBoxSetUpData.newInstanceFrom(spHelper, appLevelData)
    }

    /** Keeps the picked location for find care and starts the search from it. */
    fun saveLocation(location: FindCareLocation, isCurrentLocation: Boolean) {
        spHelper.saveCurrentLocationPreference(isCurrentLocation)
        spHelper.saveFindCareLocationPreference(location)
        _pillBoxSetUpDataWithLocation.value = PillBoxSetUpData.newInstanceFrom(spHelper, appLevelData) to location
    }
}
