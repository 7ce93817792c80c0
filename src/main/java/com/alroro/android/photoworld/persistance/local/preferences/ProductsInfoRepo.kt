/*
 * Serves product details from a fixed, in-memory catalogue built into the app, implementing
 * IProductsInfoRepo without reading disk or network. The catalogue is a list of ProductInfoData
 * created once in the companion object, then indexed into a map whose keys come from buildKey on
 * each entry's productId and packageId. getProductInfo builds the same kind of key from its
 * arguments and reads that map, so indexing and lookup must both go through buildKey with the
 * arguments in the same order. Every instance shares the one list and map, and nothing here
 * changes them after they are built.
 */
package com.alroro.android.photoworld.persistance.local.preferences

import com.alroro.android.photoworld.domain.product.IProductsInfoRepo
import com.alroro.android.photoworld.domain.product.ProductInfoData

/**
 * Has no constructor parameters and no instance state of its own. Every instance answers from the
 * companion's shared map, so creating several instances builds nothing new, and they always return
 * the same entries for the same arguments. Any change to the catalogue therefore affects all
 * callers of every instance at once.
 */
class ProductsInfoRepo : IProductsInfoRepo {
    /**
     * Holds state for the class as a whole. Kotlin initialises the companion once, when the class
     * is first used, and evaluates its property initialisers from top to bottom. That order is why
     * products sits above productsByKey: the map is built by reading the list, so the list must be
     * declared, and therefore set, first. buildKey is a function rather than a property, so it can
     * be called during that initialisation even though it is declared after the map.
     */
    companion object {
        /**
         * The full catalogue, one ProductInfoData per selectable variant, grouped by the block
         * comments into product families. Arguments are positional, so each call must follow the
         * ProductInfoData constructor order; swapping two values of the same type, two Ints or two
         * Strings, still compiles but silently changes the data. The list is private, so an entry
         * can be reached only through getProductInfo by its productId and packageId pair. When two
         * entries share that pair, lookups return only the later one, so moving entries can change
         * which one wins. listOf gives a read-only list.
         */
        private val products = listOf(
            /* Photobook A4 portrait */
            ProductInfoData(5648, "Photobook", 180, 300,
                "195d216c-ee40-4814-8742-682399ccf678", "932a4937-bf71-4fda-8e7b-35cebfd88d3f",
                "A4 Portrait Photo Book", "Soft Cover"),
            ProductInfoData(6745, "Photobook", 180, 300,
                "195d216c-ee40-4814-8742-682399ccf678", "00f69a54-2c50-44c0-926c-32b8e9a493a0",
                "A4 Portrait Photo Book", "Soft Cover Glossy"),
            ProductInfoData(5628, "Photobook", 180, 300,
                "195d216c-ee40-4814-8742-682399ccf678", "ec1d2679-d6d7-4115-8a96-eea43f680294",
                "A4 Portrait Photo Book", "Hard Cover"),
            ProductInfoData(6235, "Photobook", 180, 300,
                "195d216c-ee40-4814-8742-682399ccf678", "9e53591c-ffc9-4d68-b52b-d462ab68adce",
                "A4 Portrait Photo Book", "Hard Cover Glossy"),
            ProductInfoData(6545, "Photobook", 180, 300,
                "195d216c-ee40-4814-8742-682399ccf678", "8b5d38d1-422e-4fa6-8594-79dd97eca201",
                "A4 Portrait Photo Book", "Hard Cover Layflat"),
            ProductInfoData(6547, "Photobook", 180, 300,
                "195d216c-ee40-4814-8742-682399ccf678", "2bcda395-21e3-460f-8b39-8292c5f0fc98",
                "A4 Portrait Photo Book", "Hard Cover Layflat Glossy"),

            /* Photobook A4 landscape */
            ProductInfoData(6544, "Photobook", 180, 300,
                "7d88e1c5-cebc-4075-8446-a4a080966adb", "6dff4dbc-8710-40ff-9eee-d9fc7cce5fac",
                "A4 Landscape Photo Book", "Soft Cover"),
            ProductInfoData(6746, "Photobook", 180, 300,
                "7d88e1c5-cebc-4075-8446-a4a080966adb", "6dff4dbc-8710-40ff-9eee-d9fc7cce5fac",
                "A4 Landscape Photo Book", "Soft Cover Glossy"),
            ProductInfoData(5898, "Photobook", 180, 300,
                "7d88e1c5-cebc-4075-8446-a4a080966adb", "6cdef730-5d65-434d-8d3a-5a55157a3875",
                "A4 Landscape Photo Book", "Hard Cover"),
            ProductInfoData(6218, "Photobook", 180, 300,
                "7d88e1c5-cebc-4075-8446-a4a080966adb", "8d083dd1-85b2-4bba-86fc-2022d660f109",
                "A4 Landscape Photo Book", "Hard Cover Glossy"),
            ProductInfoData(5926, "Photobook", 180, 300,
                "7d88e1c5-cebc-4075-8446-a4a080966adb", "0ad1cd31-c20d-4eba-8704-e3ea6d041035",
                "A4 Landscape Photo Book", "Hard Cover Layflat"),
            ProductInfoData(6634, "Photobook", 180, 300,
                "7d88e1c5-cebc-4075-8446-a4a080966adb", "dea5dfb2-6f5f-4d17-9def-166368496935",
                "A4 Landscape Photo Book", "Hard Cover Layflat Glossy"),

            /* A4 Square */
            ProductInfoData(5658, "Photobook", 180, 300,
                "74686425-7dc7-4161-bb0e-8fd100a1abd3", "7bb0c519-1142-45e3-a4d6-e708a351cf6b",
                "A4 Square Photo Book", "Soft Cover"),
            ProductInfoData(6744, "Photobook", 180, 300,
                "74686425-7dc7-4161-bb0e-8fd100a1abd3", "a3e93a51-624e-4e66-9735-bb42a98b6415",
                "A4 Square Photo Book", "Soft Cover Glossy"),
            ProductInfoData(5638, "Photobook", 180, 300,
                "74686425-7dc7-4161-bb0e-8fd100a1abd3", "c8f86a5a-1934-4ad3-9484-5a9ab324311c",
                "A4 Square Photo Book", "Hard Cover"),
            ProductInfoData(6743, "Photobook", 180, 300,
                "74686425-7dc7-4161-bb0e-8fd100a1abd3", "00c21f6d-38f6-490d-ba18-85467a043fbe",
                "A4 Square Photo Book", "Hard Cover Glossy"),
            ProductInfoData(5934, "Photobook", 180, 300,
                "74686425-7dc7-4161-bb0e-8fd100a1abd3", "470bcdd5-4d9d-46ba-8f9a-6f43c2d35764",
                "A4 Square Photo Book", "Hard Cover Layflat"),
            ProductInfoData(6739, "Photobook", 180, 300,
                "74686425-7dc7-4161-bb0e-8fd100a1abd3", "fc712292-9e0d-4e6c-b9e8-0dc4e93fb632",
                "A4 Square Photo Book", "Hard Cover Layflat Glossy"),

            /* Square XL */
            ProductInfoData(5725, "Photobook", 180, 300,
                "40b1e966-04fd-4573-b286-1baa8bbfb010", "bb3fe914-71a6-4d1d-be9d-14c3438a43e7",
                "Square Photo Book XL", "Hard Cover"),
            ProductInfoData(6252, "Photobook", 180, 300,
                "40b1e966-04fd-4573-b286-1baa8bbfb010", "defff2cc-9434-40d0-81e2-13df206b5b40",
                "Square Photo Book XL", "Hard Cover Glossy"),
            ProductInfoData(5942, "Photobook", 180, 300,
                "40b1e966-04fd-4573-b286-1baa8bbfb010", "1e38ede4-24d2-499d-9a40-78299135bf1c",
                "Square Photo Book XL", "Hard Cover Layflat"),
            ProductInfoData(6550, "Photobook", 180, 300,
                "40b1e966-04fd-4573-b286-1baa8bbfb010", "bbba4248-b880-4350-a18f-893630c4464b",
                "Square Photo Book XL", "Hard Cover Layflat Glossy"),

            /* Calendar A3 portrait grid */
            ProductInfoData(5889, "Calendar", 90, 300,
                "9ed95c05-cceb-4d18-9829-ece1ed1bc0e4", "e4f68b42-04b4-44c0-a39a-311f7df11c36",
                "A3 Portrait Calendar Grid", "matt"),
            ProductInfoData(6456, "Calendar", 90, 300,
                "9ed95c05-cceb-4d18-9829-ece1ed1bc0e4", "6fd729cf-4e2c-4164-8db5-a40d12a19608",
                "A3 Portrait Calendar Grid", "glossy"),
            ProductInfoData(6186, "Calendar", 90, 300,
                "9ed95c05-cceb-4d18-9829-ece1ed1bc0e4", "3cf786a3-5319-4e8c-bd06-10791bcb17e8",
                "A3 Portrait Calendar Grid", "photo paper glossy"),

            /* Calendar A3 portrait cell */
            ProductInfoData(5889, "Calendar", 90, 300,
                "1fad4cc0-569e-49d3-a621-7c3d6df81b9c", "ecf5afd5-eb3c-44ec-9a2d-ca04dd391524",
                "A3 Portrait Calendar Cell", "matt"),
            ProductInfoData(6456, "Calendar", 90, 300,
                "1fad4cc0-569e-49d3-a621-7c3d6df81b9c", "cecf170f-2eb2-4c4c-8b9f-56b5df4b83a1",
                "A3 Portrait Calendar Cell", "glossy"),
            ProductInfoData(6186, "Calendar", 90, 300,
                "1fad4cc0-569e-49d3-a621-7c3d6df81b9c", "1e64b598-1e72-47d6-80a5-c2cdcd59757d",
                "A3 Portrait Calendar Cell", "photo paper glossy"),

            /* Calendar A3 landscape */
            ProductInfoData(6405, "Calendar", 90, 300,
                "f5fcb835-47ab-4643-8621-541d73960be1", "4cb58f2c-4598-4725-829c-57d680cb9ad5",
                "A3 Landscape Calendar", "matt"),
            ProductInfoData(6457, "Calendar", 90, 300,
                "f5fcb835-47ab-4643-8621-541d73960be1", "dc2740b8-7f46-4d72-be63-4127e8cde059",
                "A3 Landscape Calendar", "glossy"),
            ProductInfoData(6187, "Calendar", 90, 300,
                "f5fcb835-47ab-4643-8621-541d73960be1", "483cb169-a64a-4ae3-827f-cfe09d60806a",
                "A3 Landscape Calendar", "photo paper glossy"),

            /* Calendar A4 portrait grid */
            ProductInfoData(5885, "Calendar", 90, 300,
                "7983065a-91f3-4ce8-8ba3-6f20e1834498", "4fc1e87e-2182-4607-8000-cb6bdc00c6d7",
                "A4 Portrait Calendar Grid", "matt"),
            ProductInfoData(6454, "Calendar", 90, 300,
                "7983065a-91f3-4ce8-8ba3-6f20e1834498", "6c49335a-6cff-481e-bb23-195807eb13fd",
                "A4 Portrait Calendar Grid", "glossy"),
            ProductInfoData(6185, "Calendar", 90, 300,
                "7983065a-91f3-4ce8-8ba3-6f20e1834498", "3e82c1d1-d3ad-435e-b48b-46c67a81e665",
                "A4 Portrait Calendar Grid", "photo paper glossy"),

            /* Calendar A4 portrait cell */
            ProductInfoData(5885, "Calendar", 90, 300,
                "3cafe43c-011d-439d-a914-a41a0fd0b63c", "d3027f15-743d-4464-9f4b-64f1b748a222",
                "A4 Portrait Calendar Cell", "matt"),
            ProductInfoData(6454, "Calendar", 90, 300,
                "3cafe43c-011d-439d-a914-a41a0fd0b63c", "bf7c3956-505d-422b-b306-0ff13ae3c257",
                "A4 Portrait Calendar Cell", "glossy"),
            ProductInfoData(6185, "Calendar", 90, 300,
                "3cafe43c-011d-439d-a914-a41a0fd0b63c", "d9fb3d5f-c9f1-45a3-ad0f-3590c0ba1325",
                "A4 Portrait Calendar Cell", "photo paper glossy"),

            /* Calendar A4 landscape */
            ProductInfoData(6406, "Calendar", 90, 300,
                "28ae8e47-5593-4ebd-b0c5-6c6953bb36af", "22c45810-9392-49b9-9a94-bc995bb73b88",
                "A4 Landscape Calendar", "matt"),
            ProductInfoData(6455, "Calendar", 90, 300,
                "28ae8e47-5593-4ebd-b0c5-6c6953bb36af", "fa2d8ae9-3e07-4c43-9700-e389d8763519",
                "A4 Landscape Calendar", "glossy"),
            ProductInfoData(6623, "Calendar", 90, 300,
                "28ae8e47-5593-4ebd-b0c5-6c6953bb36af", "fb51063b-ab96-48f8-bcc2-ad2aea7a49c9",
                "A4 Landscape Calendar", "photo paper glossy"),

            /* Advent Calendar */
            ProductInfoData(15172, "Advent Calendar", 110, 220,
                "c114af8b-8785-4446-9237-5d1304331ee0", "6ebf0195-1912-4240-b22b-5a8d33cbf094",
                "Foto-Adventskalender", "Hoch 36x48cm"),
            ProductInfoData(12959, "Advent Calendar", 110, 220,
                "40321739-3d9c-485f-b6e5-9584d44e5ff2", "c9c60968-311d-4c29-98ff-ff1aae88069a",
                "Foto-Adventskalender", "Quer 48x36cm"),
            ProductInfoData(16859, "Advent Calendar", 110, 220,
                "40a8671e-2f06-441c-bc7d-926f3a8a2e96", "df364be6-a01a-4076-8277-7681f3c750b7",
                "Schoko-Adventskalender mit kinder®", "Überraschung"),
            ProductInfoData(14718, "Advent Calendar", 110, 220,
                "db8696b5-15c9-47dc-a7f6-eff54621bbad", "deb0944c-a631-4074-813c-90b1392f3376",
                "Schoko-Adventskalender (kinder®)", "Hoch 20x30cm"),
            ProductInfoData(11324, "Advent Calendar", 110, 220,
                "8d3025b1-2fc8-4c5a-9503-44a00810c2c4", "23d58318-4c1d-42f7-bf11-63c4aafee1f5",
                "Schoko-Adventskalender (kinder®)", "Quer 30x20cm"),
            ProductInfoData(14716, "Advent Calendar", 110, 220,
                "418966fb-699f-4c5f-86cc-04bb7473b33d", "32ae6107-fb5e-4f91-a5c7-b8f1af036519",
                "Schoko-Adventskalender (kinder®)", "Hoch 36x48cm"),
            ProductInfoData(11465, "Advent Calendar", 110, 220,
                "3f21d543-abd6-4966-97c1-e19f4b30aad2", "66825b3b-bcbd-40cd-9564-05c5d9533724",
                "Schoko-Adventskalender (kinder®)", "Quer 48x36cm"),
            ProductInfoData(16859, "Advent Calendar", 110, 220,
                "40a8671e-2f06-441c-bc7d-926f3a8a2e96", "df364be6-a01a-4076-8277-7681f3c750b7",
                "Schoko-Adventskalender mit kinder®", "Überraschung"),
            ProductInfoData(14717, "Advent Calendar", 110, 220,
                "e845908a-c489-4fed-b7a7-9ff0e74d6dc0", "9619118f-b5a8-42c0-8c52-6ba09eb18fe5",
                "Premium Adventskalender (Ferrero)", "Hoch 20x30cm"),
            ProductInfoData(7267, "Advent Calendar", 110, 220,
                "e1ef3ea7-72ee-47b8-b17e-51507cfdb987", "d608fb0c-293f-49a5-a397-3360223fd357",
                "Premium Adventskalender (Ferrero)", "Quer 30x20cm"),
            ProductInfoData(14715, "Advent Calendar", 110, 220,
                "de7986a7-110e-4efc-86c6-b64f5e0a26f4", "9e92a0f4-ef8a-4a5d-8aa7-8728e956e831",
                "Premium Adventskalender (Ferrero)", "Hoch 36x48cm"),
            ProductInfoData(11320, "Advent Calendar", 110, 220,
                "a0621db2-cbaf-477f-bf74-136c291c2014", "d1760487-513c-4766-90d9-04a2de9c2f1a",
                "Premium Adventskalender (Ferrero)", "Quer 48x36cm"),

            /* Photo Prints */
            ProductInfoData(16160, "Photo Prints", 150, 300,
                "628bcad7-0fdc-4589-ac5f-c45acd83866c", "a9888cc4-5971-4096-bf6e-38af8913dd68",
                "Classic photo print 9x13", "glossy"),
            ProductInfoData(16161, "Photo Prints", 150, 300,
                "bf63ef73-4958-44ff-ab78-d4959254a5e7", "7bf5a5b7-12ff-4744-a80c-65f33d51eb6c",
                "Classic photo print 10x15", "glossy"),
            ProductInfoData(16162, "Photo Prints", 150, 300,
                "cd2e3b9f-4930-4739-88b9-ca1cddac11cd", "29e6df6d-bc10-4195-8d1d-f5fa38f32128",
                "Classic photo print 11x17", "glossy"),
            ProductInfoData(16163, "Photo Prints", 150, 300,
                "56205797-a2df-42d0-b259-c507ce76b100", "faa12368-98db-43be-97d8-113c82f471dd",
                "Classic photo print 13x18", "glossy"),
            ProductInfoData(16164, "Photo Prints", 150, 300,
                "0a90e311-4914-43f1-992b-a1103802b2e3", "de6c0289-7176-4184-9353-57af626a3dfb",
                "Classic photo print 15x20", "standard"),
            ProductInfoData(16167, "Photo Prints", 150, 300,
                "d10112ef-06d6-49ea-9ae0-4f9746c5b2e4", "7e5329cc-162c-44e5-8c6e-69de4ac73a49",
                "Square photo print 10x11", "glossy"),
            ProductInfoData(16168, "Photo Prints", 150, 300,
                "ec834008-e3ca-472e-b1d7-1dac5ccafc5d",
                "af2fcc92-2dde-4ec1-85f2-57dd35d59e63",
                "Square photo print 13x13", "glossy"),
            ProductInfoData(16169, "Photo Prints", 120, 300,
                "37462fc0-43f8-4757-a612-b7903768c438",
                "3e909a73-5dbc-4fef-96e2-838e38a024a3",
                "Square photo print 20x20", "glossy"),
            ProductInfoData(16165, "Photo Prints", 150, 300,
                "b2ec7b81-c653-4a10-9469-ddfcbf7ac76f",
                "1cca8ec3-d688-4dce-bb7d-99038051ef26",
                "Retro photo print 10x11", "glossy"),
            ProductInfoData(16166, "Photo Prints", 150, 300,
                "c14316b6-d9a7-4efb-9dcd-92998da82bae",
                "6e816727-c1a8-4db5-80b1-9aaae32f8b9a",
                "Retro photo print 13x14", "glossy"),
            /* Photo Prints: matt texture variants */
            ProductInfoData(16514, "Photo Prints", 150, 300,
                "628bcad7-0fdc-4589-ac5f-c45acd83866c",
                "589036ea-025e-47e5-8f33-4eb37ef16abf",
                "Classic photo print 9x13", "matt"),
            ProductInfoData(16515, "Photo Prints", 150, 300,
                "bf63ef73-4958-44ff-ab78-d4959254a5e7",
                "408cbfdf-17a6-47df-9227-f7e75f27309a",
                "Classic photo print 10x15", "matt"),
            ProductInfoData(16516, "Photo Prints", 150, 300,
                "cd2e3b9f-4930-4739-88b9-ca1cddac11cd",
                "a8b9da5f-5711-481f-9e14-7c6954a0d6aa",
                "Classic photo print 11x17", "matt"),
            ProductInfoData(16517, "Photo Prints", 150, 300,
                "56205797-a2df-42d0-b259-c507ce76b100",
                "95c6a5cb-65fd-43f9-8c78-89667c36c13a",
                "Classic photo print 13x18", "matt"),
            ProductInfoData(16522, "Photo Prints", 150, 300,
                "d10112ef-06d6-49ea-9ae0-4f9746c5b2e4",
                "4e8541ff-883d-4722-9d73-58253438810e",
                "Square photo print 10x10", "matt"),
            ProductInfoData(16523, "Photo Prints", 150, 300,
                "ec834008-e3ca-472e-b1d7-1dac5ccafc5d",
                "f284aa93-2561-430f-aea1-c19c9a0bf164",
                "Square photo print 13x13", "matt"),
            ProductInfoData(16524, "Photo Prints", 120, 300,
                "37462fc0-43f8-4757-a612-b7903768c438",
                "38d79f4a-f6b5-48e5-9b8f-c3d3e545a70b",
                "Square photo print 20x20", "matt"),
            ProductInfoData(16525, "Photo Prints", 150, 300,
                "b2ec7b81-c653-4a10-9469-ddfcbf7ac76f",
                "2f5d0a33-6a8e-4db9-88f8-98de72118d48",
                "Retro photo print 10x10", "matt"),
            ProductInfoData(16526, "Photo Prints", 150, 300,
                "c14316b6-d9a7-4efb-9dcd-92998da82bae",
                "024b9c3a-2eb8-4459-b01e-8a8acad6c46a",
                "Retro photo print 13x13", "matt"),

            /* Squares */
            ProductInfoData(17517, "Squares", 90, 300,
                "f4db3759-dd48-4863-ae06-cc9c624c54cb", "bfddabbc-1263-4cd9-beb2-491bd9351f3f",
                "Studio Squares", "Studio Squares"),

            /* Canvas */
            ProductInfoData(5551, "Canvas", 90, 300,
                "318de0db-49de-44c1-be41-b4036f7ffea3", "9e23e100-13d2-474a-a77b-42302dda58c3",
                "Canvas 30x20cm", "30x20cm Landscape"),
            ProductInfoData(5552, "Canvas", 90, 300,
                "6b452357-5dff-47a6-8ef6-708633e3fbf6", "669a566e-17ab-4de5-b88c-4aaa2e549b69",
                "Canvas 40x30cm", "40x30cm Landscape"),
            ProductInfoData(5558, "Canvas", 75, 300,
                "7dfe61f6-600f-4ed7-bb7a-4cc559436163", "94602393-3b51-4018-8510-0dda97ab2841",
                "Canvas 60x40cm", "60x40cm Landscape"),
            ProductInfoData(5832, "Canvas", 75, 300,
                "79bc2507-463f-4139-94c8-0f3e3539309c", "eb640029-54df-42fb-b161-f3a5cb08091d",
                "Canvas 70x50cm", "70x50cm Landscape"),
            ProductInfoData(6419, "Canvas", 65, 300,
                "e7f3cec0-2107-4e27-94a8-2977b5328f1b",
                "8b939f1e-42a5-4d6d-b3c2-3b4f3bc0f471",
                "Canvas 90x60cm", "90x60cm Landscape"),

            /* Magnets */
            ProductInfoData(16763, "Magnets Square", 100, 360,
                "c0d5e752-fd2f-4c53-961e-b5e90db36b9e", "5a684cea-00f2-4eda-aff7-8576176f2be1",
                "Magnets Square", "Square"),
            ProductInfoData(16764, "Magnets Heart", 100, 360,
                "73d680ac-7dfb-43b1-846d-fce1fb5ea5c2", "4b081e61-c4e5-4e03-9b13-5f1a90223353",
                "Magnets Heart", "Heart"),

            /* Ravensburger Puzzles */
            ProductInfoData(6289, "Puzzle Ravensburger 500", 90, 300,
                "44a12f0a-60e7-42fe-99b5-7d88f7629732", "44804e8e-e0d0-4a3d-888b-0c76db05defc",
                "Ravensburger 500 pieces", "500 pieces"),
            ProductInfoData(6290, "Puzzle Ravensburger 1000", 90, 300,
                "91be8d56-fff9-45ac-b272-f7370c22421b", "4fedbfb4-f5dd-4d1d-9efe-487300611925",
                "Ravensburger 1000 pieces", "1000 pieces"),
            ProductInfoData(7899, "Puzzle Ravensburger 1500", 90, 300,
                "b9ab8712-a981-4864-a6f8-863de4a966bc", "ecdbb8aa-35da-4e8f-8c53-6d8b31bdfcb6",
                "Ravensburger 1500 pieces", "1500 pieces"),

            /* Generic Puzzles */
            ProductInfoData(1002, "Fotopuzzle 112", 90, 300,
                "d701bdbb-a1fd-44bd-a411-9aeba7e8b459", "355ded54-131c-4c50-a513-2b1fd9a60fa2",
                "Photo puzzle 112 pieces", "112 pieces"),
            ProductInfoData(1003, "Fotopuzzle 266", 90, 300,
                "a9885e48-718b-403b-ba5e-a93ada96d6c0", "92b75281-f8e4-48a4-ad5e-e2fb0a90e2c8",
                "Photo puzzle 266 pieces", "266 pieces"),
            ProductInfoData(6721, "Fotopuzzle 500", 90, 300,
                "78a34a07-e407-4795-852a-60b405f578de", "4afafcea-a3b1-4757-99d6-ea191f911eb4",
                "Photo puzzle 500 pieces", "500 pieces"),
            ProductInfoData(6722, "Fotopuzzle 1000", 90, 300,
                "8c3d86b1-f8e7-4951-b949-50955afff267", "0c9b8022-01bd-48aa-925d-f369502f0b2c",
                "Photo puzzle 1000 pieces", "1000 pieces"),

            /* Fotoposters */
            ProductInfoData(15586, "Fotoposter", 90, 300,
                "9ebe2ec3-800b-45fe-b06a-47d53e912908", "ac748575-52a4-425f-bb3d-ae00a227c78a",
                "Fotoposter 30×20 cm", "30×20 cm Landscape"),
            ProductInfoData(15693, "Fotoposter", 90, 300,
                "45437241-c7f9-4607-ba1c-046d4c8cd01a", "4e9c84a9-1bff-419c-b8ce-e371899f6c61",
                "Fotoposter 40×30 cm", "40×30 cm Landscape"),
            ProductInfoData(15589, "Fotoposter", 70, 300,
                "6540ec06-e853-450c-ab29-8fc15c5097d4", "8b2407e3-d0bf-4bce-98c2-f7a490c1551e",
                "Fotoposter 60×40 cm", "60×40 cm Landscape"),
            ProductInfoData(15697, "Fotoposter", 60, 300,
                "2940ea7a-e7e5-4f73-a3c0-48015d041024", "85df13ae-e85c-4026-a04a-2cc650d47065",
                "Fotoposter 75×50 cm", "75×50 cm Landscape"),
            ProductInfoData(15591, "Fotoposter", 55, 300,
                "0b66fd06-7948-4c13-ad6a-af644f2e83e3", "285fa128-44f6-4728-b8c4-4046880cee41",
                "Fotoposter 90×60 cm", "90×60 cm Landscape")
        )

        /**
         * The index used by every lookup, built once from products. associateBy walks the list in
         * order and stores each entry under buildKey(productId, packageId). When a later entry
         * yields an existing key it replaces the earlier one, so the map can hold fewer entries
         * than the list, and an exact duplicate entry collapses into one. For example, an entry
         * with productId "p1" and packageId "k2" is stored under "p1k2". The resulting map keeps
         * the list's order for iteration, though nothing here iterates it.
         */
        private val productsByKey = products.associateBy { buildKey(it.productId, it.packageId) }
        /**
         * Forms the lookup key by joining productId and then packageId directly, with nothing
         * between them. So buildKey("p1", "k2") gives "p1k2", while buildKey("k2", "p1") gives
         * "k2p1": argument order is part of the key and must match at the indexing and the lookup
         * site. Both sites call this one function, so a change to the key format applies to both
         * together. It is public on the companion, so other code can build the same key. Keys are
         * later compared by exact string equality, with no trimming and no case folding.
         */
        fun buildKey(productId: String, packageId: String) = productId + packageId
    }


    /**
     * Returns the catalogue entry whose productId and packageId equal the arguments, or null when
     * there is none. That covers an unknown pair and also ids that differ from the stored ones
     * only in letter case or in leading or trailing spaces. Each call is a single map lookup that
     * changes nothing, so repeated calls with the same arguments give the same result. When
     * several list entries share the pair, the one returned is the last of them in products.
     */
    override fun getProductInfo(productId: String, packageId: String): ProductInfoData? {
        // Builds the key with the same buildKey call and the same argument order used for indexing
        // at productsByKey, which is what lets a requested key match a stored one. Passing
        // packageId first would produce a different string and miss. The map's get returns null
        // for an absent key rather than throwing, and that null goes straight back to the caller,
        // who must handle it.
        return productsByKey[buildKey(productId, packageId)]
    }
}
