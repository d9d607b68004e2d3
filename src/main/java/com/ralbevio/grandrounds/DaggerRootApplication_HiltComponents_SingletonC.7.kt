/*
 * Builds and holds 103 provider fields for a component class and adds two methods that construct
 * helper objects from bindings held by singletonCImpl. Five private initializer methods fill the
 * fields in ascending field order. Each assignment builds a SwitchingProvider from the same three
 * component references plus an integer index, passes it to vz.e_2.a, and stores the result in one
 * factoryProvider field. The indices run from 75 to 177 and each is used exactly once, so only the
 * index tells two SwitchingProvider instances apart. Because the fields are lateinit, a field can
 * be read only after the initializer that assigns it has run.
 */
package com.ralbevio.grandrounds

import androidx.lifecycle.SavedStateHandle
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.helpers.FeedbackSurveyParamsHelper
import com.ralbevio.grandrounds.helpers.FindCareAnalyticsHelper

/**
 * Within this file the outer class only serves as the enclosing scope that qualifies
 * ViewModelComponentImpl. It has no state or behaviour of its own here.
 */
class DaggerRootApplication_HiltComponents_SingletonC {
  /**
   * Takes the singleton-level and activity-retained-level component objects as constructor
   * arguments and keeps them as private references. Those same two references are handed unchanged
   * to every SwitchingProvider built below. They are also used directly by the two helper factory
   * methods at the end of the class.
   */
  class ViewModelComponentImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
  ) : RootApplication_HiltComponents.ViewModelC() {
    /**
     * Fields factoryProvider48 through factoryProvider150 are all lateinit and are written only by
     * the initializeN methods in this class. Reading any of them before its initializer has run
     * throws UninitializedPropertyAccessException. They are internal rather than private, so other
     * code in the same module can read them once they are assigned.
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
    /**
     * factoryProvider150 is the highest-numbered field here and is the last one assigned, by
     * initialize8 with index 177. Any new field added after it would need its own assignment in
     * one of the initializer methods. Without that assignment, the first read of the new field
     * would fail at runtime.
     */
    internal lateinit var factoryProvider150: vz.d

    /**
     * This holds the same object as this and exists so that each SwitchingProvider receives a
     * reference back to the component that owns it. The property initializer runs during
     * construction, before any method body of the instance can execute. So the reference is
     * already set when the initializers pass it along.
     */
    private val viewModelCImpl: ViewModelComponentImpl = this

    // Each factory provider wraps a switching provider selected by its binding index.
    private fun initialize4(handle: SavedStateHandle, builder: lz.b_2): Unit {
      // For most fields the index equals the field number plus 27. For example, factoryProvider48
      // gets 48 + 27 = 75, and factoryProvider72 gets 99. Changing an index makes that field ask
      // its SwitchingProvider for a different case than the one it is paired with now.
      this.factoryProvider48 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 75))
      this.factoryProvider49 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 76))
      this.factoryProvider50 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 77))
      this.factoryProvider51 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 78))
      this.factoryProvider52 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 79))
      this.factoryProvider53 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 80))
      this.factoryProvider54 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 81))
      this.factoryProvider55 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 82))
      this.factoryProvider56 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 83))
      this.factoryProvider57 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 84))
      this.factoryProvider58 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 85))
      this.factoryProvider59 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 86))
      this.factoryProvider60 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 87))
      this.factoryProvider61 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 88))
      this.factoryProvider62 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 89))
      this.factoryProvider63 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 90))
      this.factoryProvider64 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 91))
      this.factoryProvider65 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 92))
      this.factoryProvider66 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 93))
      this.factoryProvider67 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 94))
      this.factoryProvider68 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 95))
      this.factoryProvider69 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 96))
      this.factoryProvider70 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 97))
      this.factoryProvider71 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 98))
      // This is the last assignment of initialize4, which covers the 25 fields factoryProvider48
      // through factoryProvider72 with indices 75 through 99. The next initializer resumes at
      // field 73 with index 100, so no index is skipped or repeated across the boundary.
      this.factoryProvider72 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 99))
    }

    /**
     * Assigns the 25 fields factoryProvider73 through factoryProvider97 with indices 100 through
     * 124, still following the field-number-plus-27 rule. The handle and builder parameters are
     * accepted in the same shape as the other initializers.
     */
    private fun initialize5(handle: SavedStateHandle, builder: lz.b_2): Unit {
      // factoryProvider73 gets 73 + 27 = 100, the first three-digit index. The same
      // SwitchingProvider constructor argument order is used here as everywhere else in the file:
      // singleton component, retained component, this component, index.
      this.factoryProvider73 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 100))
      this.factoryProvider74 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 101))
      this.factoryProvider75 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 102))
      this.factoryProvider76 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 103))
      this.factoryProvider77 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 104))
      this.factoryProvider78 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 105))
      this.factoryProvider79 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 106))
      this.factoryProvider80 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 107))
      this.factoryProvider81 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 108))
      this.factoryProvider82 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 109))
      this.factoryProvider83 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 110))
      this.factoryProvider84 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 111))
      this.factoryProvider85 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 112))
      this.factoryProvider86 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 113))
      this.factoryProvider87 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 114))
      this.factoryProvider88 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 115))
      this.factoryProvider89 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 116))
      this.factoryProvider90 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 117))
      this.factoryProvider91 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 118))
      this.factoryProvider92 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 119))
      this.factoryProvider93 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 120))
      this.factoryProvider94 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 121))
      this.factoryProvider95 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 122))
      this.factoryProvider96 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 123))
      // factoryProvider97 gets index 124 and closes initialize5. Its successor factoryProvider98
      // is assigned only in initialize6, so reading field 98 after initialize5 alone has run still
      // fails.
      this.factoryProvider97 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 124))
    }

    /**
     * Assigns the 25 fields factoryProvider98 through factoryProvider122 with indices 125 through
     * 149. Every pair in this method keeps the plus-27 offset. For example, factoryProvider110
     * gets 110 + 27 = 137.
     */
    private fun initialize6(handle: SavedStateHandle, builder: lz.b_2): Unit {
      this.factoryProvider98 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 125))
      this.factoryProvider99 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 126))
      // factoryProvider100 gets 100 + 27 = 127. This is a plain continuation of the offset rule
      // and has no special case attached to it.
      this.factoryProvider100 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 127))
      this.factoryProvider101 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 128))
      this.factoryProvider102 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 129))
      this.factoryProvider103 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 130))
      this.factoryProvider104 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 131))
      this.factoryProvider105 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 132))
      this.factoryProvider106 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 133))
      this.factoryProvider107 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 134))
      this.factoryProvider108 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 135))
      this.factoryProvider109 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 136))
      this.factoryProvider110 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 137))
      this.factoryProvider111 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 138))
      this.factoryProvider112 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 139))
      this.factoryProvider113 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 140))
      this.factoryProvider114 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 141))
      this.factoryProvider115 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 142))
      this.factoryProvider116 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 143))
      this.factoryProvider117 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 144))
      this.factoryProvider118 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 145))
      this.factoryProvider119 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 146))
      this.factoryProvider120 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 147))
      this.factoryProvider121 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 148))
      // factoryProvider122 gets index 149, the last value assigned by initialize6. Index 150
      // starts initialize7.
      this.factoryProvider122 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 149))
    }

    /**
     * Assigns the 25 fields factoryProvider123 through factoryProvider147 with indices 150 through
     * 174. This is the only initializer whose index order is not strictly ascending.
     */
    private fun initialize7(handle: SavedStateHandle, builder: lz.b_2): Unit {
      this.factoryProvider123 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 150))
      this.factoryProvider124 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 151))
      this.factoryProvider125 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 152))
      this.factoryProvider126 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 153))
      this.factoryProvider127 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 154))
      this.factoryProvider128 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 155))
      this.factoryProvider129 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 156))
      this.factoryProvider130 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 157))
      this.factoryProvider131 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 158))
      this.factoryProvider132 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 159))
      this.factoryProvider133 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 160))
      this.factoryProvider134 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 161))
      this.factoryProvider135 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 162))
      this.factoryProvider136 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 163))
      this.factoryProvider137 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 164))
      this.factoryProvider138 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 165))
      this.factoryProvider139 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 166))
      this.factoryProvider140 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 167))
      this.factoryProvider141 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 168))
      // Here the plus-27 rule does not hold. factoryProvider142 gets index 170, not 169, and the
      // next line gives factoryProvider143 index 169, not 170. Keep this pairing exactly as
      // written when editing nearby lines rather than renumbering by formula.
      this.factoryProvider142 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 170))
      // factoryProvider143 takes index 169, the value skipped on the previous line. Together with
      // that line, both 169 and 170 are used exactly once. From factoryProvider144 onward the
      // plus-27 rule applies again, with 144 getting 171.
      this.factoryProvider143 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 169))
      this.factoryProvider144 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 171))
      this.factoryProvider145 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 172))
      this.factoryProvider146 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 173))
      // factoryProvider147 gets 147 + 27 = 174 and closes initialize7. After this method, only
      // three fields remain unassigned.
      this.factoryProvider147 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 174))
    }

    /**
     * Assigns the final three fields, factoryProvider148 through factoryProvider150, with indices
     * 175 through 177. This completes the set, so once all five initializers have run, every
     * factoryProvider field in this class holds a value.
     */
    private fun initialize8(handle: SavedStateHandle, builder: lz.b_2): Unit {
      this.factoryProvider148 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 175))
      this.factoryProvider149 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 176))
      // Index 177 is the highest used in this class. Across the five initializers the values from
      // 75 to 177 cover 103 consecutive integers, matching the 103 fields exactly.
      this.factoryProvider150 = vz.e_2.a(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 177))
    }

    /**
     * Builds a new FeedbackSurveyParamsHelper on every call and does not cache it. The argument
     * comes from calling get on singletonCImpl.provideAppLevelDataProvider each time. The cast to
     * the non-null AppLevelData type throws if get returns null or an object of another type.
     */
    fun feedbackSurveyParamsHelper(): FeedbackSurveyParamsHelper =
        FeedbackSurveyParamsHelper(singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)

    /**
     * Builds a new FindCareAnalyticsHelper on every call and does not cache it. The argument is
     * whatever singletonCImpl.snowplowHelper() returns at that moment. Unlike the provider fields,
     * neither helper method depends on the initializer methods having run.
     */
    fun findCareAnalyticsHelper(): FindCareAnalyticsHelper =
        FindCareAnalyticsHelper(singletonCImpl.snowplowHelper())
  }
}
