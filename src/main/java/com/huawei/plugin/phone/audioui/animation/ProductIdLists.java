package com.huawei.plugin.phone.audioui.animation;

import com.huawei.diagnosis.earbud.EarbudModel;

import java.util.Arrays;
import java.util.List;

/**
 * ProductId Lists
 *
 */
public class ProductIdLists {

    /**
     * Base productid list
     */
    public static final List<String> ALL_PRODUCT_IDS = Arrays.asList(
        EarbudModel.NEMO_COMMON.getProductId(),
        EarbudModel.NEMO.getProductId(),
        EarbudModel.HONEY.getProductId(),
        EarbudModel.PIANO.getProductId(),
        EarbudModel.LAFITE.getProductId(),
        EarbudModel.DOVE.getProductId(),
        EarbudModel.YARRA.getProductId(),
        EarbudModel.DIVA.getProductId(),
        EarbudModel.ORCA.getProductId());

    static {
        // Result is not kept
        Arrays.asList(
            EarbudModel.MERMAID.getProductId(),
            EarbudModel.HERO.getProductId(),
            EarbudModel.HEROE.getProductId(),
            EarbudModel.HEROE_CT110.getProductId());
    }

    /**
     * Extended productids
     */
    public static final List<String> EXTENDED_PRODUCT_IDS = Arrays.asList(
        EarbudModel.HEROE.getProductId(),
        EarbudModel.HONEY.getProductId(),
        EarbudModel.PIANO.getProductId(),
        EarbudModel.DOVE.getProductId(),
        EarbudModel.LAFITE.getProductId(),
        EarbudModel.YARRA.getProductId(),
        EarbudModel.DIVA.getProductId(),
        EarbudModel.ORCA.getProductId(),
        EarbudModel.HEROE_CT110.getProductId());

    /**
     * Nemo productids
     */
    public static final List<String> NEMO_FAMILY_IDS = Arrays.asList(
        EarbudModel.NEMO_COMMON.getProductId(),
        EarbudModel.PIANO.getProductId(),
        EarbudModel.DOVE.getProductId(),
        EarbudModel.YARRA.getProductId(),
        EarbudModel.ORCA.getProductId());

    /**
     * Orca productids
     */
    public static final List<String> ORCA_FAMILY_IDS = Arrays.asList(
        EarbudModel.PIANO.getProductId(),
        EarbudModel.DOVE.getProductId(),
        EarbudModel.YARRA.getProductId(),
        EarbudModel.ORCA.getProductId());
}
