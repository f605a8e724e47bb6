/*
 * Represents list entries as a sealed hierarchy: a full entry with an identifier, two texts and a
 * premium flag, and a minimal entry that holds no data. Both variants write their own equality,
 * hashing and text forms, so entries compare by content rather than by object identity.
 */
package app.items

sealed class ListItem {
    class OpenUnlocked(
        val listId: String,
        val head: String,
        val info: String,
        val isPremium: Boolean
    ) : ListItem() {
        override fun toString(): String {
            return "openU(listId=$listId, head=$head, info=$info, isPremium=$isPremium)"
        }

        /**
         * Folds each field in with the multiply-by-31 pattern, with isPremium adding 1 or 0 last,
         * so items that are equal hash equally.
         */
        override fun hashCode(): Int {
            var result = listId.hashCode()
            result = 31 * result + head.hashCode()
            result = 31 * result + info.hashCode()
            result = 31 * result + (if (isPremium) 1 else 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenUnlocked) return false
            return listId == other.listId &&
                head == other.head &&
                info == other.info &&
                isPremium == other.isPremium
        }
    }

    class OpenMinimal : ListItem() {
        /**
         * The text is fixed because the class has no fields.
         */
        override fun toString() = "openM(listId=null, head=null, info=null, isPremium=false)"

        override fun hashCode() =
            0

        // Every instance carries the same empty values, so all instances are equal
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is OpenMinimal
        }
    }
}
