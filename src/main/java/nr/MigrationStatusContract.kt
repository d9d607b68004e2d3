package nr

import com.ralbevio.data.wizard.domain.model.PageData

/** The migration status step: the page, and whether the status is being kept. */
data class MigrationStatusPageState(val page: PageData.MigrationStatusPageData?, val isLoading: Boolean)
