package unnamed

/** What a workflow screen sends with its action (each screen its own kind). */
interface SubmittedData
