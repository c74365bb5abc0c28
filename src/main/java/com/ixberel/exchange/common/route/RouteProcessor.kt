/*
 * Generates, at build time, one Kotlin file of extension properties on Router, one per class
 * annotated with Route, each returning that class's fully qualified name. The file is named from
 * the moduleName build option. process writes nothing while any annotated class fails validation,
 * and returns those symbols so they are retried in a later round. Once all of them validate, it
 * writes the file in one pass and returns an empty list.
 */
package com.ixberel.exchange.common.route

import com.google.devtools.ksp.processing.CodeGenerator
import com.google.devtools.ksp.processing.Dependencies
import com.google.devtools.ksp.processing.KSPLogger
import com.google.devtools.ksp.processing.Resolver
import com.google.devtools.ksp.processing.SymbolProcessor
import com.google.devtools.ksp.symbol.KSAnnotated
import com.google.devtools.ksp.symbol.KSClassDeclaration
import com.google.devtools.ksp.validate
import com.squareup.kotlinpoet.ClassName
import com.squareup.kotlinpoet.FileSpec
import com.squareup.kotlinpoet.FunSpec
import com.squareup.kotlinpoet.PropertySpec
import com.squareup.kotlinpoet.asClassName
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

class RouteProcessor(
    private val codeGenerator: CodeGenerator,
    private val logger: KSPLogger,
    private val options: Map<String, String>
) : SymbolProcessor {
    override fun process(resolver: Resolver): List<KSAnnotated> {
        val annotationName = Route::class.qualifiedName!!
        val symbols = resolver.getSymbolsWithAnnotation(annotationName)
            .filterIsInstance<KSClassDeclaration>()

        // A round with no annotated classes creates no file.
        if (!symbols.iterator().hasNext()) return emptyList()
        // Wait until every annotated class resolves, so the single aggregated file lists all routes.
        if (symbols.any { !it.validate() }) return symbols.toList()

        // 从 KSP options 获取 moduleName（构建时传入）
        val moduleName = options["moduleName"]
        // Any character outside ASCII letters and digits becomes an underscore, so "my-module"
        // gives "Router_my_module". With no option set, the file is "Router_Default".
        val safeModuleName = moduleName?.replace(Regex("[^a-zA-Z0-9]"), "_") ?: "Default"
        val generatedFileName = "Router_$safeModuleName"

        val packageName = "com.ixberel.exchange.common.route"

        // All properties go into one file in the fixed route package, so Router resolves without a
        // qualifier.
        val fileSpecBuilder = FileSpec.builder(packageName, generatedFileName)
        fileSpecBuilder.addImport(packageName, "Router")

        symbols.forEach { ksClass ->
            if (!ksClass.validate()) return@forEach
            // Classes without a qualified name, such as local or anonymous ones, get no route.
            val fqName = ksClass.qualifiedName?.asString() ?: return@forEach
            // 获取 name 参数（如果有）
            val routeName = (ksClass.annotations
                .firstOrNull { it.shortName.asString() == Route::class.simpleName }
                ?.arguments
                ?.firstOrNull { it.name?.asString() == "name" }
                ?.value as? String)
                .takeUnless { it.isNullOrBlank() }
                ?: ksClass.simpleName.asString() // 默认用类简单名

            // 不带 Route 后缀
            val methodName = routeName

            // The property name is the route name, so @Route(name = "user") on a fragment yields
            // Router.user. Its getter returns the class's full name as a string literal.
            val property = PropertySpec.builder(methodName,String::class.asClassName()).receiver(ClassName(packageName, "Router"))
                .getter(FunSpec.getterBuilder().addStatement("return %S",fqName).build()).build()
            fileSpecBuilder.addProperty(property)
        }


        val fileSpec = fileSpecBuilder.build()
        // The output is marked aggregating and depends on every source file that holds an
        // annotated class, so incremental builds regenerate it when any of them changes.
        val dependencies = Dependencies(true,*symbols.mapNotNull { it.containingFile }.distinct().toList().toTypedArray())

        val file = codeGenerator.createNewFile(
            dependencies =dependencies ,
            packageName = fileSpec.packageName,
            fileName = fileSpec.name
        )

        // Writes the file as UTF-8, and use closes the stream even if writing fails.
        OutputStreamWriter(file, StandardCharsets.UTF_8).use { writer ->
            fileSpec.writeTo(writer)
        }
        return emptyList()
    }
}
