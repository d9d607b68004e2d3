package symptomcategory

import com.ralbevio.data.wizard.domain.model.symptomslistpage.Symptom

data class SymptomCategory(val name: String)

/** The symptoms of one [category], in the page's order. */
data class SymptomCategoryGroup(val category: SymptomCategory, val list: List<Symptom>)

/** The symptoms grouped by category, categories in the order they first appear. */
fun List<Symptom>.asSymptomCategoryList(): List<SymptomCategoryGroup> =
    groupBy { it.category }.map { (name, symptoms) -> SymptomCategoryGroup(SymptomCategory(name), symptoms) }
