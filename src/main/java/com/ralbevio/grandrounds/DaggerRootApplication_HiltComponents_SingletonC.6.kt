/*
 * Holds the component classes for the application singleton, service, retained-activity and
 * view-model scopes, each extending the matching RootApplication_HiltComponents base class. Child
 * components take their parent components as constructor arguments and keep them in private
 * fields, so every provider they build can reach the same singleton and retained-activity
 * instances. ActivityRetainedCImpl and ViewModelComponentImpl fill their lateinit provider fields
 * from an init block, creating SwitchingProvider objects keyed by an integer id. Those fields are
 * valid only after construction finishes. The init blocks rely on the parent references having
 * already been assigned by the property initializers declared above them.
 */
package com.ralbevio.grandrounds

import android.app.Service
import androidx.lifecycle.SavedStateHandle

// Generated Hilt component holding the singleton, service, retained activity and view model
// implementations, and the providers that build the view models and their factories.
class DaggerRootApplication_HiltComponents_SingletonC {

  /**
   * Root of the component chain. It takes no constructor arguments, and the service,
   * retained-activity and view-model components each receive this instance and keep it as their
   * singletonCImpl field.
   */
  class SingletonCImpl : RootApplication_HiltComponents.SingletonC() {

    /**
     * Implements vz.d. Its companion helper is private, so it can be called only from inside this
     * class.
     */
    class SwitchingProvider : vz.d {

      companion object {
        // Throws the given throwable without declaring it.
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
          // The cast to T is unchecked and erased at runtime, so it can never fail and the
          // original throwable object propagates unchanged. The declared RuntimeException result
          // is never produced, which lets a call site be written as throw rethrow(e) so that the
          // compiler treats that branch as ending.
          throw thrown as T
        }
      }
    }
  }

  /**
   * Service-scope component whose only stored parent is the singleton component passed in.
   */
  class ServiceCImpl(singletonCImpl: SingletonCImpl, service: Service) :
      RootApplication_HiltComponents.ServiceC() {
    private val serviceCImpl = this

    /**
     * Reference to the parent singleton component, set once at construction and never reassigned.
     */
    private val singletonCImpl: SingletonCImpl = singletonCImpl
  }

  /**
   * Component for the retained-activity scope. It keeps the singleton component as its parent and
   * builds its lifecycle provider in init. It also creates activity component builders that carry
   * both itself and the singleton component. The savedStateHandleHolder argument is only handed on
   * to initialize.
   */
  class ActivityRetainedCImpl(singletonCImpl: SingletonCImpl, savedStateHandleHolder: rz.l) :
      RootApplication_HiltComponents.ActivityRetainedC() {
    /**
     * Assigned by initialize during construction. Because it is lateinit, reading it before the
     * init block has run, for example from a property initializer moved above that block, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var provideActivityRetainedLifecycleProvider: vz.d

    private val activityRetainedCImpl = this

    /**
     * Parent singleton component, handed to every SwitchingProvider and ActivityCBuilder that this
     * component creates.
     */
    private val singletonCImpl: SingletonCImpl = singletonCImpl

    /**
     * This init block sits below the initializers for activityRetainedCImpl and singletonCImpl.
     * Kotlin runs initializers and init blocks in declaration order, so both are already set when
     * initialize builds the SwitchingProvider. Moving this block above them would pass null
     * references into it.
     */
    init {
      initialize(savedStateHandleHolder)
    }

    private fun initialize(savedStateHandleHolder: rz.l) {
      // Id 0 is the only value that SwitchingProvider.get accepts, so the inner provider yields
      // qz.l(). It is passed through vz.a_2.b before being stored, and
      // getActivityRetainedLifecycle reads the stored result.
      this.provideActivityRetainedLifecycleProvider = vz.a_2.b(SwitchingProvider(singletonCImpl, activityRetainedCImpl, 0))
    }

    /**
     * Each call creates a new ActivityCBuilder bound to this retained component and its singleton
     * parent. No builder is cached here.
     */
    override fun activityComponentBuilder(): pz.a_2 {
      return DaggerRootApplication_HiltComponents_SingletonC.ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0)
    }

    /**
     * Returns whatever the stored provider yields, cast to lz.a_2. If that value is not an lz.a_2,
     * the cast throws ClassCastException.
     */
    override fun getActivityRetainedLifecycle(): lz.a_2 {
      return provideActivityRetainedLifecycleProvider.get() as lz.a_2
    }

    /**
     * Holds both parent components alongside the id, although get as written dispatches on the id
     * alone.
     */
    class SwitchingProvider(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
        private val id: Int) : vz.d {

      /**
       * Nothing is stored between calls, so every call of get evaluates qz.l() again.
       */
      override fun get(): Any {
        // Any id other than 0 is rejected with an AssertionError that carries the id; for example,
        // id 1 throws AssertionError(1). initialize only ever passes 0.
        if (id != 0) {
          throw AssertionError(id)
        }
        return qz.l()
      }
    }
  }

  /**
   * Component for one view model's scope, built with the singleton and retained-activity parents,
   * the view model's SavedStateHandle and an lz.b_2 value. It keeps the first three in fields. Its
   * init block runs a fixed sequence of initialize methods that assign the lateinit provider
   * fields before the constructor returns.
   */
  class ViewModelComponentImpl(
      singletonCImpl: SingletonCImpl, activityRetainedCImpl: ActivityRetainedCImpl,
      savedStateHandle: SavedStateHandle, viewModelLifecycle: lz.b_2) :
      RootApplication_HiltComponents.ViewModelC() {

    /**
     * This field and the ones below it, through workflowViewModelProvider, get SwitchingProvider
     * ids 0 to 27 in declaration order. Each is stored exactly as built, with no wrapping call.
     */
    internal lateinit var benefitsVMProvider: vz.d

    internal lateinit var careTeamViewModelProvider: vz.d

    internal lateinit var claimsSupportCaseDetailsViewModelProvider: vz.d

    internal lateinit var claimsSupportCaseLandingViewModelProvider: vz.d

    internal lateinit var claimsSupportUploadDocumentsViewModelProvider: vz.d

    internal lateinit var coachingFocusAreasViewModelProvider: vz.d

    internal lateinit var communityMemberIntakeVMProvider: vz.d

    internal lateinit var costEstimateViewModelProvider: vz.d

    internal lateinit var coverageDetailsViewModelProvider: vz.d

    internal lateinit var coverageViewModelProvider: vz.d

    internal lateinit var deepLinkViewModelProvider: vz.d

    internal lateinit var findCareProviderDetailsViewModelProvider: vz.d

    internal lateinit var findCareRecommendationVMProvider: vz.d

    internal lateinit var findCareResultsViewModelProvider: vz.d

    internal lateinit var findCareSearchViewModelProvider: vz.d

    internal lateinit var findCareViewModelProvider: vz.d

    internal lateinit var homeViewModelProvider: vz.d

    internal lateinit var meViewModelProvider: vz.d

    internal lateinit var memberFormsVMProvider: vz.d

    internal lateinit var nativeActivityViewModelProvider: vz.d

    internal lateinit var nativeHomeVMProvider: vz.d

    internal lateinit var openEnrollmentVMProvider: vz.d

    internal lateinit var profileVMProvider: vz.d

    internal lateinit var splashVMProvider: vz.d

    internal lateinit var universalWebAuthViewModelProvider: vz.d

    internal lateinit var workflowCustomerSelectionViewModelProvider: vz.d

    internal lateinit var workflowInsuranceSelectionViewModelProvider: vz.d

    internal lateinit var workflowViewModelProvider: vz.d

    /**
     * factoryProvider and the numbered factoryProviderN fields hold SwitchingProvider objects
     * passed through vz.e_2.a. For the fields assigned in initialize2 and initialize3, the id is N
     * plus 27, with the unnumbered field counting as N = 1. So factoryProvider gets 28,
     * factoryProvider2 gets 29 and factoryProvider47 gets 74.
     */
    internal lateinit var factoryProvider: vz.d

    internal lateinit var factoryProvider2: vz.d

    internal lateinit var factoryProvider3: vz.d

    internal lateinit var factoryProvider4: vz.d

    internal lateinit var factoryProvider5: vz.d

    internal lateinit var factoryProvider6: vz.d

    internal lateinit var factoryProvider7: vz.d

    internal lateinit var factoryProvider8: vz.d

    internal lateinit var factoryProvider9: vz.d

    internal lateinit var factoryProvider10: vz.d

    internal lateinit var factoryProvider11: vz.d

    internal lateinit var factoryProvider12: vz.d

    internal lateinit var factoryProvider13: vz.d

    internal lateinit var factoryProvider14: vz.d

    internal lateinit var factoryProvider15: vz.d

    internal lateinit var factoryProvider16: vz.d

    internal lateinit var factoryProvider17: vz.d

    internal lateinit var factoryProvider18: vz.d

    internal lateinit var factoryProvider19: vz.d

    internal lateinit var factoryProvider20: vz.d

    internal lateinit var factoryProvider21: vz.d

    internal lateinit var factoryProvider22: vz.d

    internal lateinit var factoryProvider23: vz.d

    internal lateinit var factoryProvider24: vz.d

    internal lateinit var factoryProvider25: vz.d

    internal lateinit var factoryProvider26: vz.d

    internal lateinit var factoryProvider27: vz.d

    internal lateinit var factoryProvider28: vz.d

    internal lateinit var factoryProvider29: vz.d

    internal lateinit var factoryProvider30: vz.d

    internal lateinit var factoryProvider31: vz.d

    internal lateinit var factoryProvider32: vz.d

    internal lateinit var factoryProvider33: vz.d

    internal lateinit var factoryProvider34: vz.d

    internal lateinit var factoryProvider35: vz.d

    internal lateinit var factoryProvider36: vz.d

    internal lateinit var factoryProvider37: vz.d

    internal lateinit var factoryProvider38: vz.d

    internal lateinit var factoryProvider39: vz.d

    internal lateinit var factoryProvider40: vz.d

    internal lateinit var factoryProvider41: vz.d

    internal lateinit var factoryProvider42: vz.d

    internal lateinit var factoryProvider43: vz.d

    internal lateinit var factoryProvider44: vz.d

    internal lateinit var factoryProvider45: vz.d

    internal lateinit var factoryProvider46: vz.d

    internal lateinit var factoryProvider47: vz.d

    /**
     * None of initialize, initialize2 or initialize3 assigns factoryProvider48 or any field
     * declared after it. Reading one therefore relies on the later initialize calls in the init
     * block having set it, or it throws UninitializedPropertyAccessException.
     */
    internal lateinit var factoryProvider48: vz.d

    internal lateinit var factoryProvider49: vz.d

    internal lateinit var factoryProvider50: vz.d

    internal lateinit var factoryProvider51: vz.d

    internal lateinit var factoryProvider52: vz.d

    internal lateinit var factoryProvider53: vz.d

    internal lateinit var factoryProvider54: vz.d

    internal lateinit var factoryProvider55: vz.d

    internal lateinit var factoryProvider56: vz.d

    internal lateinit var factoryProvider57: vz.d

    internal lateinit var factoryProvider58: vz.d

    internal lateinit var factoryProvider59: vz.d

    internal lateinit var factoryProvider60: vz.d

    internal lateinit var factoryProvider61: vz.d

    internal lateinit var factoryProvider62: vz.d

    internal lateinit var factoryProvider63: vz.d

    internal lateinit var factoryProvider64: vz.d

    internal lateinit var factoryProvider65: vz.d

    internal lateinit var factoryProvider66: vz.d

    internal lateinit var factoryProvider67: vz.d

    internal lateinit var factoryProvider68: vz.d

    internal lateinit var factoryProvider69: vz.d

    internal lateinit var factoryProvider70: vz.d

    internal lateinit var factoryProvider71: vz.d

    internal lateinit var factoryProvider72: vz.d

    internal lateinit var factoryProvider73: vz.d

    internal lateinit var factoryProvider74: vz.d

    internal lateinit var factoryProvider75: vz.d

    internal lateinit var factoryProvider76: vz.d

    internal lateinit var factoryProvider77: vz.d

    internal lateinit var factoryProvider78: vz.d

    internal lateinit var factoryProvider79: vz.d

    internal lateinit var factoryProvider80: vz.d

    internal lateinit var factoryProvider81: vz.d

    internal lateinit var factoryProvider82: vz.d

    internal lateinit var factoryProvider83: vz.d

    internal lateinit var factoryProvider84: vz.d

    internal lateinit var factoryProvider85: vz.d

    internal lateinit var factoryProvider86: vz.d

    internal lateinit var factoryProvider87: vz.d

    internal lateinit var factoryProvider88: vz.d

    internal lateinit var factoryProvider89: vz.d

    internal lateinit var factoryProvider90: vz.d

    internal lateinit var factoryProvider91: vz.d

    internal lateinit var factoryProvider92: vz.d

    internal lateinit var factoryProvider93: vz.d

    internal lateinit var factoryProvider94: vz.d

    internal lateinit var factoryProvider95: vz.d

    internal lateinit var factoryProvider96: vz.d

    internal lateinit var factoryProvider97: vz.d

    internal lateinit var factoryProvider98: vz.d

    internal lateinit var factoryProvider99: vz.d

    internal lateinit var factoryProvider100: vz.d

    internal lateinit var factoryProvider101: vz.d

    internal lateinit var factoryProvider102: vz.d

    internal lateinit var factoryProvider103: vz.d

    internal lateinit var factoryProvider104: vz.d

    internal lateinit var factoryProvider105: vz.d

    internal lateinit var factoryProvider106: vz.d

    internal lateinit var factoryProvider107: vz.d

    internal lateinit var factoryProvider108: vz.d

    internal lateinit var factoryProvider109: vz.d

    internal lateinit var factoryProvider110: vz.d

    internal lateinit var factoryProvider111: vz.d

    internal lateinit var factoryProvider112: vz.d

    internal lateinit var factoryProvider113: vz.d

    internal lateinit var factoryProvider114: vz.d

    internal lateinit var factoryProvider115: vz.d

    internal lateinit var factoryProvider116: vz.d

    internal lateinit var factoryProvider117: vz.d

    internal lateinit var factoryProvider118: vz.d

    internal lateinit var factoryProvider119: vz.d

    internal lateinit var factoryProvider120: vz.d

    internal lateinit var factoryProvider121: vz.d

    internal lateinit var factoryProvider122: vz.d

    internal lateinit var factoryProvider123: vz.d

    internal lateinit var factoryProvider124: vz.d

    internal lateinit var factoryProvider125: vz.d

    internal lateinit var factoryProvider126: vz.d

    internal lateinit var factoryProvider127: vz.d

    internal lateinit var factoryProvider128: vz.d

    internal lateinit var factoryProvider129: vz.d

    internal lateinit var factoryProvider130: vz.d

    internal lateinit var factoryProvider131: vz.d

    internal lateinit var factoryProvider132: vz.d

    internal lateinit var factoryProvider133: vz.d

    internal lateinit var factoryProvider134: vz.d

    internal lateinit var factoryProvider135: vz.d

    internal lateinit var factoryProvider136: vz.d

    internal lateinit var factoryProvider137: vz.d

    internal lateinit var factoryProvider138: vz.d

    internal lateinit var factoryProvider139: vz.d

    internal lateinit var factoryProvider140: vz.d

    internal lateinit var factoryProvider141: vz.d

    internal lateinit var factoryProvider142: vz.d

    internal lateinit var factoryProvider143: vz.d

    internal lateinit var factoryProvider144: vz.d

    internal lateinit var factoryProvider145: vz.d

    internal lateinit var factoryProvider146: vz.d

    internal lateinit var factoryProvider147: vz.d

    internal lateinit var factoryProvider148: vz.d

    internal lateinit var factoryProvider149: vz.d

    internal lateinit var factoryProvider150: vz.d

    /**
     * Self-reference passed as the view-model component argument to every SwitchingProvider built
     * in initialize, initialize2 and initialize3.
     */
    private val viewModelCImpl = this

    /**
     * The parent references are declared before the init block, so Kotlin assigns them first.
     * initialize reads them for each SwitchingProvider it creates.
     */
    private val singletonCImpl: SingletonCImpl = singletonCImpl

    private val activityRetainedCImpl: ActivityRetainedCImpl = activityRetainedCImpl

    /**
     * Read by savedStateHandleOf, which returns this same object that was passed to the
     * constructor.
     */
    private val savedStateHandle: SavedStateHandle = savedStateHandle

    /**
     * Runs the initialize steps in this fixed order after the fields above are set. initialize
     * covers ids 0 to 24, initialize2 covers 25 to 49 and initialize3 covers 50 to 74. The ids
     * therefore continue across the calls without gaps or repeats, and each field is assigned
     * once.
     */
    init {
      initialize(savedStateHandle, viewModelLifecycle)
      initialize2(savedStateHandle, viewModelLifecycle)
      initialize3(savedStateHandle, viewModelLifecycle)
      initialize4(savedStateHandle, viewModelLifecycle)
      initialize5(savedStateHandle, viewModelLifecycle)
      initialize6(savedStateHandle, viewModelLifecycle)
      initialize7(savedStateHandle, viewModelLifecycle)
      initialize8(savedStateHandle, viewModelLifecycle)
    }

    companion object {
      @JvmStatic
      fun savedStateHandleOf(viewModelComponent: ViewModelComponentImpl): SavedStateHandle {
        return viewModelComponent.savedStateHandle
      }
    }

    /**
     * Assigns the first 25 providers, ids 0 to 24, one id per view model field.
     */
    private fun initialize(handle: SavedStateHandle, viewModelLifecycle: lz.b_2) {
      // Each line pairs one field with one id in the order the fields are declared above. For
      // example, benefitsVMProvider gets 0 and universalWebAuthViewModelProvider gets 24.
      this.benefitsVMProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0)
      this.careTeamViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1)
      this.claimsSupportCaseDetailsViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2)
      this.claimsSupportCaseLandingViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3)
      this.claimsSupportUploadDocumentsViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4)
      this.coachingFocusAreasViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5)
      this.communityMemberIntakeVMProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6)
      this.costEstimateViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7)
      this.coverageDetailsViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8)
      this.coverageViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9)
      this.deepLinkViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10)
      this.findCareProviderDetailsViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11)
      this.findCareRecommendationVMProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12)
      this.findCareResultsViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13)
      this.findCareSearchViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14)
      this.findCareViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15)
      this.homeViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16)
      this.meViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17)
      this.memberFormsVMProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18)
      this.nativeActivityViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19)
      this.nativeHomeVMProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20)
      this.openEnrollmentVMProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21)
      this.profileVMProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22)
      this.splashVMProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23)
      this.universalWebAuthViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24)
    }

    /**
     * Finishes the view model providers with ids 25 to 27. It then starts the factory providers at
     * id 28, covering factoryProvider through factoryProvider22 with ids 28 to 49.
     */
    private fun initialize2(handle: SavedStateHandle, viewModelLifecycle: lz.b_2) {
      this.workflowCustomerSelectionViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25)
      this.workflowInsuranceSelectionViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26)
      this.workflowViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27)
      // From here on each SwitchingProvider is handed to vz.e_2.a and that call's result is
      // stored. The view model providers above store the SwitchingProvider itself instead.
      this.factoryProvider = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28))
      this.factoryProvider2 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29))
      this.factoryProvider3 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30))
      this.factoryProvider4 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31))
      this.factoryProvider5 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32))
      this.factoryProvider6 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33))
      this.factoryProvider7 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34))
      this.factoryProvider8 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35))
      this.factoryProvider9 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36))
      this.factoryProvider10 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37))
      this.factoryProvider11 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38))
      this.factoryProvider12 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39))
      this.factoryProvider13 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40))
      this.factoryProvider14 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41))
      this.factoryProvider15 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42))
      this.factoryProvider16 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43))
      this.factoryProvider17 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44))
      this.factoryProvider18 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45))
      this.factoryProvider19 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46))
      this.factoryProvider20 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47))
      this.factoryProvider21 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48))
      // factoryProvider22 takes id 49, the last id assigned in this method. initialize3 resumes at
      // 50 with factoryProvider23.
      this.factoryProvider22 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49))
    }

    /**
     * Continues the factory providers with ids 50 to 74 for factoryProvider23 through
     * factoryProvider47, keeping the rule id = N + 27.
     */
    private fun initialize3(handle: SavedStateHandle, viewModelLifecycle: lz.b_2) {
      this.factoryProvider23 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50))
      this.factoryProvider24 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51))
      this.factoryProvider25 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52))
      this.factoryProvider26 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53))
      this.factoryProvider27 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54))
      this.factoryProvider28 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55))
      this.factoryProvider29 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56))
      this.factoryProvider30 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57))
      this.factoryProvider31 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58))
      this.factoryProvider32 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59))
      this.factoryProvider33 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60))
      this.factoryProvider34 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61))
      this.factoryProvider35 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62))
      this.factoryProvider36 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63))
      this.factoryProvider37 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64))
      this.factoryProvider38 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65))
      this.factoryProvider39 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66))
      this.factoryProvider40 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67))
      this.factoryProvider41 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68))
      this.factoryProvider42 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69))
      this.factoryProvider43 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70))
      this.factoryProvider44 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71))
      this.factoryProvider45 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72))
      this.factoryProvider46 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73))
      // factoryProvider47 gets 47 + 27 = 74, the highest id assigned by initialize, initialize2
      // and initialize3.
      this.factoryProvider47 = vz.e_2.a(SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74))
    }
  }
}
